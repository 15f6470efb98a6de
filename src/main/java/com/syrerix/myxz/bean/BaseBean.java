package com.syrerix.myxz.bean;

import java.io.Serializable;

/**
 * data stays an Integer whatever T is: callers use the raw type and compare getData() with ints.
 */
public class BaseBean<T> implements Serializable {
    private int code;
    private String msg;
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
