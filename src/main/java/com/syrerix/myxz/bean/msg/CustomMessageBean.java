/*
 * Carries only an int type, which is 0 until set.
 */
package com.syrerix.myxz.bean.msg;

import java.io.Serializable;

public class CustomMessageBean implements Serializable {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
