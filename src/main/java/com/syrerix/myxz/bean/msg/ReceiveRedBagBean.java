/*
 * Wraps a single CustomMessageRedBagReceiveBean, so that nested class must stay Serializable for
 * this one to serialize.
 */
package com.syrerix.myxz.bean.msg;

import java.io.Serializable;

public class ReceiveRedBagBean implements Serializable {
    private CustomMessageRedBagReceiveBean receiveRedBag;

    public CustomMessageRedBagReceiveBean getReceiveRedBag() {
        return receiveRedBag;
    }

    public void setReceiveRedBag(CustomMessageRedBagReceiveBean receiveRedBag) {
        this.receiveRedBag = receiveRedBag;
    }
}
