/*
 * Holds a backend reply whose data is a list of T, next to the string code and message. When the
 * reply has no data field, getData() returns null.
 */
package com.syrerix.myxz.net.result;

import java.util.List;

public class BaseListResponse<T> {
    private String code;
    private String msg;
    private List<T> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
