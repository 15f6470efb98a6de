/*
 * Wraps one WxPay object, which stays null until setWxPay is called.
 */
package com.syrerix.myxz.bean;

import java.io.Serializable;

public class PayResult implements Serializable {
    private WxPay wxPay;

    public WxPay getWxPay() {
        return wxPay;
    }

    public void setWxPay(WxPay wxPay) {
        this.wxPay = wxPay;
    }
}
