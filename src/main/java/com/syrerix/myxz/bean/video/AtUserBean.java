/*
 * Holds only a mentioned user's id and name, the same pair AtBean carries without its positions or
 * flag; CommentBean and CommentReplayBean keep lists of these.
 */
package com.syrerix.myxz.bean.video;

import java.io.Serializable;

public class AtUserBean implements Serializable {
    private String atUserId;
    private String atUserName;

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
}
