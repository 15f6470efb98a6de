/*
 * Pairs an int type and a msg with a nested CustomMessageRedBagBean. redBag is null until set, and
 * it must stay Serializable for this bean to serialize.
 */
package com.syrerix.myxz.bean.msg;

import java.io.Serializable;

public class SendRedBagBean implements Serializable {
    private int type;
    private String msg;
    private CustomMessageRedBagBean redBag;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public CustomMessageRedBagBean getRedBag() {
        return redBag;
    }

    public void setRedBag(CustomMessageRedBagBean redBag) {
        this.redBag = redBag;
    }
}
