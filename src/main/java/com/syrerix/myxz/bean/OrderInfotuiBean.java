package com.syrerix.myxz.bean;

import com.syrerix.myxz.bean.mine.OrderBean;

import java.io.Serializable;
import java.util.List;

/**
 * An after-sale list item has the shape of an order, so DataDTO is an OrderBean: a screen that
 * receives either one as the "order" extra can read it as OrderBean.
 */
public class OrderInfotuiBean implements Serializable {
    private int code;
    private String msg;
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

    public static class DataDTO extends OrderBean {
    }
}
