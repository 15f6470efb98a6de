/*
 * Holds a response with an int code, a message and one DataDTO carrying an Integer inviteeNum and
 * two string fields, allIncome and income.
 */
package com.syrerix.myxz.bean;

import java.io.Serializable;

public class MyinComeBean implements Serializable {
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
         * An Integer, so it is null when absent; the two income values next to it are strings and
         * are never converted to numbers here.
         */
        private Integer inviteeNum;
        private String allIncome;
        private String income;

        public Integer getInviteeNum() {
            return inviteeNum;
        }

        public void setInviteeNum(Integer inviteeNum) {
            this.inviteeNum = inviteeNum;
        }

        public String getAllIncome() {
            return allIncome;
        }

        public void setAllIncome(String allIncome) {
            this.allIncome = allIncome;
        }

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }
    }
}
