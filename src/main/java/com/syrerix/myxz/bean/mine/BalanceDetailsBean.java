/*
 * One balance history row: an amount as text in nums, a createTime string and a statusName label,
 * with plain accessors and no formatting or parsing.
 */
package com.syrerix.myxz.bean.mine;

import java.io.Serializable;

public class BalanceDetailsBean implements Serializable {
    /**
     * Text, so a sign or decimal point passes through exactly as set.
     */
    private String nums;
    private String createTime;
    private String statusName;

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
