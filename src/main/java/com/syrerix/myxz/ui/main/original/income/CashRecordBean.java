/*
 * Serializable record of one cash-out with wxAccount, creation time, nums and status, each a
 * string with plain accessors and null until set.
 */
package com.syrerix.myxz.ui.main.original.income;

import java.io.Serializable;

public class CashRecordBean implements Serializable {
    private String wxAccount;
    private String createTime;
    /**
     * Held as text like every field here, so it must be parsed before any arithmetic.
     */
    private String nums;
    private String status;

    public String getWxAccount() {
        return wxAccount;
    }

    public void setWxAccount(String wxAccount) {
        this.wxAccount = wxAccount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
