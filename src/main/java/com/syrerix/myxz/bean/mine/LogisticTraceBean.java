/*
 * One shipment trace step: acceptStation text and acceptTime text. The time stays a string, so
 * ordering steps needs parsing outside this class.
 */
package com.syrerix.myxz.bean.mine;

import java.io.Serializable;

public class LogisticTraceBean implements Serializable {
    private String acceptStation;
    private String acceptTime;

    public String getAcceptStation() {
        return acceptStation;
    }

    public void setAcceptStation(String acceptStation) {
        this.acceptStation = acceptStation;
    }

    public String getAcceptTime() {
        return acceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }
}
