/*
 * Holds one mention entry: two int positions, start and end, the mentioned user's id and name, and
 * a user flag.
 */
package com.syrerix.myxz.bean.video;

import java.io.Serializable;

public class AtBean implements Serializable {
    /**
     * start and end default to 0, and no setter checks that start stays at or below end, so
     * callers must keep that order.
     */
    private int start;
    private int end;
    private String atUserId;
    private String atUserName;
    private boolean user;

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public String getAtUserId() {
        return atUserId;
    }

    public void setAtUserId(String atUserId) {
        this.atUserId = atUserId;
    }

    public String getAtUserName() {
        return atUserName;
    }

    public void setAtUserName(String atUserName) {
        this.atUserName = atUserName;
    }

    public boolean isUser() {
        return user;
    }

    public void setUser(boolean user) {
        this.user = user;
    }
}
