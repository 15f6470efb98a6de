package com.syrerix.myxz.tim;

/**
 * A picked cash-out amount (money), and a finished cash-out that asks for a fresh balance (succses).
 */
public interface MoneyInterface {
    void money(int i, String binds);

    void succses();
}
