/*
 * Serializable holder for a set of statistics counts, all kept as strings. It has only plain
 * getters and setters, with no parsing, validation or derived values, so any numeric handling is
 * left to the caller.
 */
package com.syrerix.myxz.ui.main.original;

import java.io.Serializable;

/**
 * Implementing Serializable allows an instance to be stored as a Serializable extra in an Intent
 * or Bundle.
 */
public class AnalysisBean implements Serializable {
    /**
     * No field has an initializer, so each getter returns null until its setter runs or a
     * deserializer fills the field.
     */
    private String totalPlayNum;
    private String totalThumbsNum;
    private String totalEvaluateNum;
    private String yesterdayEvaluateNum;
    private String yesterdayEvaluateNumInc;
    private String yesterdayThumbsNum;
    private String yesterdayThumbsNumInc;
    private String totalFansNum;
    private String todayFansNumInc;
    private String totalCancelAttNum;
    private String todayCancelAttNum;

    public String getTotalPlayNum() {
        return totalPlayNum;
    }

    /**
     * Each setter stores its argument as is, so null, empty or non-numeric text is accepted
     * without complaint.
     */
    public void setTotalPlayNum(String totalPlayNum) {
        this.totalPlayNum = totalPlayNum;
    }

    public String getTotalThumbsNum() {
        return totalThumbsNum;
    }

    public void setTotalThumbsNum(String totalThumbsNum) {
        this.totalThumbsNum = totalThumbsNum;
    }

    public String getTotalEvaluateNum() {
        return totalEvaluateNum;
    }

    public void setTotalEvaluateNum(String totalEvaluateNum) {
        this.totalEvaluateNum = totalEvaluateNum;
    }

    public String getYesterdayEvaluateNum() {
        return yesterdayEvaluateNum;
    }

    public void setYesterdayEvaluateNum(String yesterdayEvaluateNum) {
        this.yesterdayEvaluateNum = yesterdayEvaluateNum;
    }

    public String getYesterdayEvaluateNumInc() {
        return yesterdayEvaluateNumInc;
    }

    public void setYesterdayEvaluateNumInc(String yesterdayEvaluateNumInc) {
        this.yesterdayEvaluateNumInc = yesterdayEvaluateNumInc;
    }

    public String getYesterdayThumbsNum() {
        return yesterdayThumbsNum;
    }

    public void setYesterdayThumbsNum(String yesterdayThumbsNum) {
        this.yesterdayThumbsNum = yesterdayThumbsNum;
    }

    public String getYesterdayThumbsNumInc() {
        return yesterdayThumbsNumInc;
    }

    public void setYesterdayThumbsNumInc(String yesterdayThumbsNumInc) {
        this.yesterdayThumbsNumInc = yesterdayThumbsNumInc;
    }

    public String getTotalFansNum() {
        return totalFansNum;
    }

    public void setTotalFansNum(String totalFansNum) {
        this.totalFansNum = totalFansNum;
    }

    public String getTodayFansNumInc() {
        return todayFansNumInc;
    }

    public void setTodayFansNumInc(String todayFansNumInc) {
        this.todayFansNumInc = todayFansNumInc;
    }

    public String getTotalCancelAttNum() {
        return totalCancelAttNum;
    }

    public void setTotalCancelAttNum(String totalCancelAttNum) {
        this.totalCancelAttNum = totalCancelAttNum;
    }

    public String getTodayCancelAttNum() {
        return todayCancelAttNum;
    }

    public void setTodayCancelAttNum(String todayCancelAttNum) {
        this.todayCancelAttNum = todayCancelAttNum;
    }
}
