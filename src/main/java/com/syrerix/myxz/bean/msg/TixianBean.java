/*
 * Holds a response whose single data object has a name and a list of ListDTO entries. Each entry
 * has a creation time string, an Integer state and a Double money amount. The outer bean, DataDTO
 * and ListDTO are all Serializable, so the nested graph serializes as one object.
 */
package com.syrerix.myxz.bean.msg;

import java.io.Serializable;
import java.util.List;

public class TixianBean implements Serializable {
    private int code;
    private String msg;
    /**
     * A single object here, not a list as in SysMsgBean, and null until set.
     */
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
        private String name;
        private List<ListDTO> list;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO implements Serializable {
            private String createTime;
            /**
             * state and money are boxed, so both read null when unset, and unboxing them to int or
             * double then throws NullPointerException.
             */
            private Integer state;
            private Double money;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public Integer getState() {
                return state;
            }

            public void setState(Integer state) {
                this.state = state;
            }

            public Double getMoney() {
                return money;
            }

            public void setMoney(Double money) {
                this.money = money;
            }
        }
    }
}
