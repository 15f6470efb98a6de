/*
 * Serializable data for one entry of a like-income list: id, url, surface image, intro, thumbs
 * count, income and time. Every field is a string with a plain getter and setter, so counts and
 * amounts arrive as text and stay null until set.
 */
package com.syrerix.myxz.ui.main.original.income;

import java.io.Serializable;

public class LikeBean implements Serializable {
    private String id;
    private String url;
    private String surfaceImage;
    private String intro;
    /**
     * A count kept as text; parse it before comparing or adding.
     */
    private String thumbsNumber;
    private String income;
    private String time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSurfaceImage() {
        return surfaceImage;
    }

    public void setSurfaceImage(String surfaceImage) {
        this.surfaceImage = surfaceImage;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getThumbsNumber() {
        return thumbsNumber;
    }

    public void setThumbsNumber(String thumbsNumber) {
        this.thumbsNumber = thumbsNumber;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
