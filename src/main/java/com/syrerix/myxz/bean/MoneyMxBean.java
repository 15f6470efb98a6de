/*
 * Holds a response whose data is a list of DataDTO rows, each with three strings: createTime,
 * stateName and money.
 */
package com.syrerix.myxz.bean;

import java.io.Serializable;
import java.util.List;

public class MoneyMxBean implements Serializable {
    private int code;
    private String msg;
    /**
     * Null until set, so a missing list and an empty list are two different states that a reader
     * must handle separately.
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

    public static class DataDTO implements Serializable {
        private String createTime;
        private String stateName;
        /**
         * Stored as text, so a value like "-5.00" keeps its sign and formatting exactly as set,
         * and nothing here converts it to a number.
         */
        private String money;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
