/*
 * One red bag claim entry: the claimer's head image and nickname, the money and the time, all as
 * strings with no parsing or formatting.
 */
package com.syrerix.myxz.bean.msg;

import java.io.Serializable;

public class RedGetInfoBean implements Serializable {
    private String headImg;
    private String nickname;
    /**
     * money and time are text, so totals or time order need parsing by the caller.
     */
    private String money;
    private String time;

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
