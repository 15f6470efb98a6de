/*
 * A response with an int code, a message and a data object holding a draw flag, a money amount and
 * a rank, the last two kept as strings.
 */
package com.syrerix.myxz.bean;

import java.io.Serializable;

public class AwordBean implements Serializable {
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
         * isDraw is a boxed Integer: null when not set, and unboxing it to int then throws
         * NullPointerException.
         */
        private Integer isDraw;
        /**
         * money stays a String, so it must be parsed before any sum.
         */
        private String money;
        private String rank;

        public Integer getIsDraw() {
            return isDraw;
        }

        public void setIsDraw(Integer isDraw) {
            this.isDraw = isDraw;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }
    }
}
