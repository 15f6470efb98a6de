/*
 * Serializable holder of a company's verification data: licence image, licence number, company
 * name, legal person's name, card number, contact phone and a status. Every field is a string with
 * a plain getter and setter and stays null until set. Being Serializable, it can travel in an
 * Intent extra or a Bundle.
 */
package com.syrerix.myxz.ui.main.original.auth;

import java.io.Serializable;

public class AuthCompanyBean implements Serializable {
    private String businessLicense;
    private String businessLicenseNo;
    private String companyName;
    private String legalUserName;
    private String cardNo;
    private String linkPhone;
    /**
     * Kept as text and not interpreted here; any meaning its values carry is read elsewhere.
     */
    private String status;

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public String getBusinessLicenseNo() {
        return businessLicenseNo;
    }

    public void setBusinessLicenseNo(String businessLicenseNo) {
        this.businessLicenseNo = businessLicenseNo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getLegalUserName() {
        return legalUserName;
    }

    public void setLegalUserName(String legalUserName) {
        this.legalUserName = legalUserName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
