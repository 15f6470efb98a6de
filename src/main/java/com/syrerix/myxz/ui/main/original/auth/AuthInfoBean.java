/*
 * Holds four counters (income, thumbs, evaluations and fans), each paired with a matching limit
 * field and exposed through plain getters and setters that do no checks. Implementing Serializable
 * lets an instance pass through Java serialization, for example as an Intent or Bundle extra.
 */
package com.syrerix.myxz.ui.main.original.auth;

import java.io.Serializable;

public class AuthInfoBean implements Serializable {

    /**
     * All eight values are primitive ints, so any that are never set read as 0, and nothing keeps
     * a count at or below its limit.
     */
    private int incomeNum;
    private int incomeNumLimit;
    private int thumbsNum;
    private int thumbsNumLimit;
    private int evaluateNum;
    private int evaluateNumLimit;
    private int fansNum;
    private int fansLimit;

    public int getIncomeNum() {
        return incomeNum;
    }

    public void setIncomeNum(int incomeNum) {
        this.incomeNum = incomeNum;
    }

    public int getIncomeNumLimit() {
        return incomeNumLimit;
    }

    public void setIncomeNumLimit(int incomeNumLimit) {
        this.incomeNumLimit = incomeNumLimit;
    }

    public int getThumbsNum() {
        return thumbsNum;
    }

    public void setThumbsNum(int thumbsNum) {
        this.thumbsNum = thumbsNum;
    }

    public int getThumbsNumLimit() {
        return thumbsNumLimit;
    }

    public void setThumbsNumLimit(int thumbsNumLimit) {
        this.thumbsNumLimit = thumbsNumLimit;
    }

    public int getEvaluateNum() {
        return evaluateNum;
    }

    public void setEvaluateNum(int evaluateNum) {
        this.evaluateNum = evaluateNum;
    }

    public int getEvaluateNumLimit() {
        return evaluateNumLimit;
    }

    public void setEvaluateNumLimit(int evaluateNumLimit) {
        this.evaluateNumLimit = evaluateNumLimit;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public int getFansLimit() {
        return fansLimit;
    }

    public void setFansLimit(int fansLimit) {
        this.fansLimit = fansLimit;
    }
}
