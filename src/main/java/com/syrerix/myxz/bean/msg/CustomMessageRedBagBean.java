/*
 * Describes one red bag as strings: its id, a title, the money text and a userId. SendRedBagBean
 * nests it in its redBag field.
 */
package com.syrerix.myxz.bean.msg;

import java.io.Serializable;

public class CustomMessageRedBagBean implements Serializable {
    private String redId;
    private String title;
    /**
     * Kept as text, so the amount passes through unchanged; nothing here parses it.
     */
    private String money;
    private String userId;

    public String getRedId() {
        return redId;
    }

    public void setRedId(String redId) {
        this.redId = redId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
