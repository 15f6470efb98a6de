/*
 * A response whose data is a list of friends, each with an avatar, name, phone, two cash totals
 * and a state.
 */
package com.syrerix.myxz.bean;

import java.io.Serializable;
import java.util.List;

public class FriendInfoBean implements Serializable {
    private int code;
    private String msg;
    /**
     * Null, not an empty list, until set; check before iterating.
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
        private String headImage;
        private String userName;
        private String telPhone;
        /**
         * allCash and alreadyCash are boxed Doubles, so either can be null; unboxing null throws
         * NullPointerException, so a difference such as allCash minus alreadyCash needs both
         * checked first, e.g. 10.0 and 4.5 give 5.5.
         */
        private Double allCash;
        private Double alreadyCash;
        /**
         * state is a boxed Integer, null when unset; compare it with equals, or unbox only after a
         * null check.
         */
        private Integer state;

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getTelPhone() {
            return telPhone;
        }

        public void setTelPhone(String telPhone) {
            this.telPhone = telPhone;
        }

        public Double getAllCash() {
            return allCash;
        }

        public void setAllCash(Double allCash) {
            this.allCash = allCash;
        }

        public Double getAlreadyCash() {
            return alreadyCash;
        }

        public void setAlreadyCash(Double alreadyCash) {
            this.alreadyCash = alreadyCash;
        }

        public Integer getState() {
            return state;
        }

        public void setState(Integer state) {
            this.state = state;
        }
    }
}
