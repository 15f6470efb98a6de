/*
 * Serializable holder of three strings (nums, wxAccount and wxAccountImage), each with a plain
 * getter and setter. Nothing is checked when a value is stored, so any field stays null until it
 * is set.
 */
package com.syrerix.myxz.ui.main.original.income;

import java.io.Serializable;

public class CashInfoBean implements Serializable {
    private String nums;
    private String wxAccount;
    private String wxAccountImage;

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public String getWxAccount() {
        return wxAccount;
    }

    public void setWxAccount(String wxAccount) {
        this.wxAccount = wxAccount;
    }

    public String getWxAccountImage() {
        return wxAccountImage;
    }

    public void setWxAccountImage(String wxAccountImage) {
        this.wxAccountImage = wxAccountImage;
    }
}
