/*
 * Wraps a response whose payload is a single Integer in data, alongside an int code and a msg
 * string.
 */
package com.syrerix.myxz.bean.mine;

import java.io.Serializable;

public class CouponsBeans implements Serializable {
    private int code;
    private String msg;
    /**
     * Boxed, so it reads null when absent, while code reads 0.
     */
    private Integer data;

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

    public Integer getData() {
        return data;
    }

    public void setData(Integer data) {
        this.data = data;
    }
}
