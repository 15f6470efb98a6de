/*
 * Records who received a red bag and who sent it: the receiver's id and name plus the sender's
 * name, all as strings. ReceiveRedBagBean wraps it in its receiveRedBag field.
 */
package com.syrerix.myxz.bean.msg;

import java.io.Serializable;

public class CustomMessageRedBagReceiveBean implements Serializable {
    private String receiveUserId;
    private String receiveUserName;
    /**
     * Only the sender's name is kept, not an id, so the sender cannot be matched by id from this
     * bean.
     */
    private String sendUserName;

    public String getReceiveUserId() {
        return receiveUserId;
    }

    public void setReceiveUserId(String receiveUserId) {
        this.receiveUserId = receiveUserId;
    }

    public String getReceiveUserName() {
        return receiveUserName;
    }

    public void setReceiveUserName(String receiveUserName) {
        this.receiveUserName = receiveUserName;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }
}
