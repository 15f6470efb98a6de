/*
 * Holds the customer service phone number; Serializable, so it can be put into an Intent or Bundle
 * extra.
 */
package com.syrerix.myxz.bean;

import java.io.Serializable;

public class AboutBean implements Serializable {
    private String servicePhone;

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }
}
