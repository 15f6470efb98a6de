/*
 * Wraps a code, a msg and one DataDTO whose only field is a string code.
 */
package com.syrerix.myxz.bean.mine;

import java.io.Serializable;

public class YaoQingBean implements Serializable {
    private int code;
    private String msg;
    private DataDTO data;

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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO implements Serializable {
        /**
         * This code is a String inside the payload and is separate from the outer int code; the
         * two are easy to confuse when reading getData().getCode().
         */
        private String code;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
