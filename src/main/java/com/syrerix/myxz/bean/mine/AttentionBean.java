/*
 * Describes one user in a list: an id, a name, an avatar image, a signature and a status string,
 * plus a choose flag that defaults to false.
 */
package com.syrerix.myxz.bean.mine;

import java.io.Serializable;

public class AttentionBean implements Serializable {
    private String userId;
    private String userName;
    private String headImage;
    private String signature;
    /**
     * Kept as text, with no set of allowed values defined in this class.
     */
    private String status;
    /**
     * Primitive boolean, so it is false until setChoose runs; isChoose gives the bean property the
     * name choose.
     */
    private boolean choose;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
