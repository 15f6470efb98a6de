/*
 * Holds a response whose DataDTO carries five Integer values (payMent, sendOut, takeOut, evaluate
 * and postSale) next to the int code and message.
 */
package com.syrerix.myxz.bean;

import java.io.Serializable;

public class OrderNumBean implements Serializable {
    /**
     * This is the only primitive in the bean, so it reads 0 when no value was set.
     */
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

    /**
     * All five fields are Integer objects, so each is null until set. Comparing or adding them
     * after unboxing throws NullPointerException for a missing one, where a primitive int would
     * quietly read 0.
     */
    public static class DataDTO implements Serializable {
        private Integer payMent;
        private Integer sendOut;
        private Integer takeOut;
        private Integer evaluate;
        private Integer postSale;

        public Integer getPayMent() {
            return payMent;
        }

        public void setPayMent(Integer payMent) {
            this.payMent = payMent;
        }

        public Integer getSendOut() {
            return sendOut;
        }

        public void setSendOut(Integer sendOut) {
            this.sendOut = sendOut;
        }

        public Integer getTakeOut() {
            return takeOut;
        }

        public void setTakeOut(Integer takeOut) {
            this.takeOut = takeOut;
        }

        public Integer getEvaluate() {
            return evaluate;
        }

        public void setEvaluate(Integer evaluate) {
            this.evaluate = evaluate;
        }

        public Integer getPostSale() {
            return postSale;
        }

        public void setPostSale(Integer postSale) {
            this.postSale = postSale;
        }
    }
}
