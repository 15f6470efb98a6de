/*
 * Serializable bean with one int field, errcode, read and written through its getter and setter.
 */
package com.syrerix.myxz.wxapi;

import java.io.Serializable;

public class WXErrCode implements Serializable {
    private int errcode;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }
}
