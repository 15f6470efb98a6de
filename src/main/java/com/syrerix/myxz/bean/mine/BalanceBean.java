/*
 * Holds two balance amounts, redPacketBalance and accountBalance, as strings. Nothing here parses
 * or sums them, so arithmetic on them needs a parse by the caller.
 */
package com.syrerix.myxz.bean.mine;

import java.io.Serializable;

public class BalanceBean implements Serializable {
    private String redPacketBalance;
    private String accountBalance;

    public String getRedPacketBalance() {
        return redPacketBalance;
    }

    public void setRedPacketBalance(String redPacketBalance) {
        this.redPacketBalance = redPacketBalance;
    }

    public String getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(String accountBalance) {
        this.accountBalance = accountBalance;
    }
}
