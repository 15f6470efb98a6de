/*
 * Holds a response with an int code, a message and a DataDTO whose only value is a Double
 * redPacketBalance.
 */
package com.syrerix.myxz.bean;

import java.io.Serializable;

public class MeibiBean implements Serializable {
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
         * A Double object rather than a double, so it stays null when never set, and unboxing it
         * then throws NullPointerException.
         */
        private Double redPacketBalance;

        public Double getRedPacketBalance() {
            return redPacketBalance;
        }

        public void setRedPacketBalance(Double redPacketBalance) {
            this.redPacketBalance = redPacketBalance;
        }
    }
}
