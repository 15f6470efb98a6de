/*
 * Holds a response with an int code, a msg text and a DataDTO carrying an isCompelate int and a
 * cash value kept as a String.
 */
package com.syrerix.myxz.db;

import java.io.Serializable;

public class VideoMoneyBean implements Serializable {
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
         * Primitive, so it reads 0 when never set and cannot be told apart from a stored 0.
         */
        private int isCompelate;
        /**
         * Stored as a String, so arithmetic on cash needs parsing first.
         */
        private String cash;

        public int getIsCompelate() {
            return isCompelate;
        }

        public void setIsCompelate(int isCompelate) {
            this.isCompelate = isCompelate;
        }

        public String getCash() {
            return cash;
        }

        public void setCash(String cash) {
            this.cash = cash;
        }
    }
}
