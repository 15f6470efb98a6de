/*
 * Holds one string, alipay, which stays null until setAlipay is called.
 */
package com.syrerix.myxz.bean.alipay;

import java.io.Serializable;

public class AplipaySignBean implements Serializable {
    private String alipay;

    public String getAlipay() {
        return alipay;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }
}
