/*
 * Carries the delivery contact of an order (userName, linkPhone and address) as strings. OrderBean
 * holds it in orderShipVo, so it must stay Serializable for that bean to serialize.
 */
package com.syrerix.myxz.bean.mine;

import java.io.Serializable;

public class OrderLogisticsBean implements Serializable {
    private String userName;
    private String linkPhone;
    private String address;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
