/*
 * Holds one reply: its id, the replying user's id, name and head image, its text and creation
 * time, a lastId and lastUserName pair, and the users it mentions. CommentBean keeps a list of
 * these in evaluateReplyVos.
 */
package com.syrerix.myxz.bean.video;

import java.io.Serializable;
import java.util.List;

public class CommentReplayBean implements Serializable {
    private String id;
    private String userId;
    private String userName;
    private String headImage;
    private String content;
    private String createTime;
    /**
     * lastId and lastUserName are stored independently, so either can be set without the other.
     */
    private String lastId;
    private String lastUserName;
    /**
     * Named atUserVoList here but atUserVos in CommentBean, so code that reads mentions from both
     * types needs both getters. It starts null.
     */
    private List<AtUserBean> atUserVoList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLastId() {
        return lastId;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    public String getLastUserName() {
        return lastUserName;
    }

    public void setLastUserName(String lastUserName) {
        this.lastUserName = lastUserName;
    }

    public List<AtUserBean> getAtUserVoList() {
        return atUserVoList;
    }

    public void setAtUserVoList(List<AtUserBean> atUserVoList) {
        this.atUserVoList = atUserVoList;
    }
}
