/*
 * Holds one int awardClose value, which reads 0 when never set because it is a primitive.
 */
package com.syrerix.myxz.bean;

import java.io.Serializable;

public class SystemBean implements Serializable {
    private int awardClose;

    public int getAwardClose() {
        return awardClose;
    }

    public void setAwardClose(int awardClose) {
        this.awardClose = awardClose;
    }
}
