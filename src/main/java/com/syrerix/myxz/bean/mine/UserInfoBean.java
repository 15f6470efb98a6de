/*
 * Holds a user profile as strings only: identity, avatar, signature, phone, sex, area, birthday,
 * several counters, and flags for auth, attention, blacklist and open space. There is no logic or
 * typing, so counters and flags arrive and leave as whatever text was set. Every field reads null
 * until set.
 */
package com.syrerix.myxz.bean.mine;

import java.io.Serializable;

/**
 * Serializable without an explicit serialVersionUID, so the runtime derives one from these fields,
 * and any field change breaks reading older serialized copies.
 */
public class UserInfoBean implements Serializable {
    private String id;
    private String userName;
    private String headImage;
    private String signature;
    /**
     * Phone and birthday are plain text; no format is checked or enforced.
     */
    private String telPhone;
    private String sex;
    private String area;
    private String birthday;
    /**
     * The counters are strings, so adding to one, for example turning "9" into "10", needs a parse
     * and a format by the caller.
     */
    private String fansNumber;
    private String attentionNumber;
    private String thumbsNumber;
    private String videoNumber;
    private String videoLikeNumber;
    /**
     * The is-prefixed fields are strings rather than booleans, so their getters are getIsAuth and
     * the like, and the bean properties keep the is prefix. Which texts mean yes is not defined
     * here.
     */
    private String isAuth;
    /**
     * Stored independently of isAuth; nothing here clears one when the other changes.
     */
    private String companyName;
    private String isAttention;
    private String isBlack;
    private String isOpenSpace;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getTelPhone() {
        return telPhone;
    }

    public void setTelPhone(String telPhone) {
        this.telPhone = telPhone;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getFansNumber() {
        return fansNumber;
    }

    public void setFansNumber(String fansNumber) {
        this.fansNumber = fansNumber;
    }

    public String getAttentionNumber() {
        return attentionNumber;
    }

    public void setAttentionNumber(String attentionNumber) {
        this.attentionNumber = attentionNumber;
    }

    public String getThumbsNumber() {
        return thumbsNumber;
    }

    public void setThumbsNumber(String thumbsNumber) {
        this.thumbsNumber = thumbsNumber;
    }

    public String getVideoNumber() {
        return videoNumber;
    }

    public void setVideoNumber(String videoNumber) {
        this.videoNumber = videoNumber;
    }

    public String getVideoLikeNumber() {
        return videoLikeNumber;
    }

    public void setVideoLikeNumber(String videoLikeNumber) {
        this.videoLikeNumber = videoLikeNumber;
    }

    public String getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(String isAuth) {
        this.isAuth = isAuth;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(String isAttention) {
        this.isAttention = isAttention;
    }

    public String getIsBlack() {
        return isBlack;
    }

    public void setIsBlack(String isBlack) {
        this.isBlack = isBlack;
    }

    public String getIsOpenSpace() {
        return isOpenSpace;
    }

    public void setIsOpenSpace(String isOpenSpace) {
        this.isOpenSpace = isOpenSpace;
    }
}
