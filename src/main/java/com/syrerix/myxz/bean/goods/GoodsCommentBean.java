/*
 * Holds one comment as six strings (headImage, userName, createTime, content, replyContent and
 * image), all null until set.
 */
package com.syrerix.myxz.bean.goods;

import java.io.Serializable;

public class GoodsCommentBean implements Serializable {
    private String headImage;
    private String userName;
    /**
     * createTime is text, so sorting rows by it compares characters rather than points in time.
     */
    private String createTime;
    private String content;
    /**
     * replyContent sits beside content on the same object, so a comment with no reply simply
     * leaves it null or as it was set.
     */
    private String replyContent;
    private String image;

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
