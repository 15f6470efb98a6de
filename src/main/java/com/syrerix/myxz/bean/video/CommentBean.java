/*
 * Holds one comment: its author's id, name, head image and sex, its text and creation time, the
 * users it mentions as AtUserBean entries and its replies as CommentReplayBean entries. showReplay
 * is a plain boolean stored alongside these. Nothing is derived, so every getter returns exactly
 * what its setter stored.
 */
package com.syrerix.myxz.bean.video;

import java.io.Serializable;
import java.util.List;

public class CommentBean implements Serializable {
    /**
     * The id and every author field are Strings, evaluateUserSex included, so any numeric
     * comparison needs the caller to parse the value first.
     */
    private String id;
    private String evaluateUserId;
    private String evaluateUserName;
    private String evaluateHeadImage;
    private String evaluateUserSex;
    private String content;
    private String createTime;
    /**
     * Both lists start null, so code that loops over mentions or replies must handle null as well
     * as an empty list.
     */
    private List<AtUserBean> atUserVos;
    private List<CommentReplayBean> evaluateReplyVos;
    /**
     * Defaults to false and, being primitive, never reads null, unlike the lists above.
     */
    private boolean showReplay;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEvaluateUserId() {
        return evaluateUserId;
    }

    public void setEvaluateUserId(String evaluateUserId) {
        this.evaluateUserId = evaluateUserId;
    }

    public String getEvaluateUserName() {
        return evaluateUserName;
    }

    public void setEvaluateUserName(String evaluateUserName) {
        this.evaluateUserName = evaluateUserName;
    }

    public String getEvaluateHeadImage() {
        return evaluateHeadImage;
    }

    public void setEvaluateHeadImage(String evaluateHeadImage) {
        this.evaluateHeadImage = evaluateHeadImage;
    }

    public String getEvaluateUserSex() {
        return evaluateUserSex;
    }

    public void setEvaluateUserSex(String evaluateUserSex) {
        this.evaluateUserSex = evaluateUserSex;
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

    public List<AtUserBean> getAtUserVos() {
        return atUserVos;
    }

    public void setAtUserVos(List<AtUserBean> atUserVos) {
        this.atUserVos = atUserVos;
    }

    public List<CommentReplayBean> getEvaluateReplyVos() {
        return evaluateReplyVos;
    }

    public void setEvaluateReplyVos(List<CommentReplayBean> evaluateReplyVos) {
        this.evaluateReplyVos = evaluateReplyVos;
    }

    public boolean isShowReplay() {
        return showReplay;
    }

    public void setShowReplay(boolean showReplay) {
        this.showReplay = showReplay;
    }
}
