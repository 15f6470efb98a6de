/*
 * Holds a code, a msg and a list of DataDTO contacts, each with cusName and cusNumber strings. It
 * is data only, with accessors and no checks.
 */
package com.syrerix.myxz.bean.mine;

import java.io.Serializable;
import java.util.List;

public class KeFulistBean implements Serializable {
    private int code;
    private String msg;
    /**
     * Stored and returned by reference and null until set, so an empty list and a missing one are
     * distinct states here.
     */
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * Static nested and Serializable, which the outer bean needs for its list elements to
     * serialize.
     */
    public static class DataDTO implements Serializable {
        private String cusName;
        private String cusNumber;

        public String getCusName() {
            return cusName;
        }

        public void setCusName(String cusName) {
            this.cusName = cusName;
        }

        public String getCusNumber() {
            return cusNumber;
        }

        public void setCusNumber(String cusNumber) {
            this.cusNumber = cusNumber;
        }
    }
}
