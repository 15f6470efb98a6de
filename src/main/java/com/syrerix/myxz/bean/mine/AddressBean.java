/*
 * Stores one address record as strings with plain accessors: an id, a contact name, a phone,
 * region text, detail text and a default marker.
 */
package com.syrerix.myxz.bean.mine;

import java.io.Serializable;

public class AddressBean implements Serializable {
    private String id;
    private String userName;
    private String linkPhone;
    /**
     * address and detailsAddress are kept apart; nothing here joins them into one line.
     */
    private String address;
    private String detailsAddress;
    /**
     * A String, not a boolean. Nothing here defines which values mean default, so callers compare
     * the text themselves.
     */
    private String isDefault;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getDetailsAddress() {
        return detailsAddress;
    }

    public void setDetailsAddress(String detailsAddress) {
        this.detailsAddress = detailsAddress;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }
}
