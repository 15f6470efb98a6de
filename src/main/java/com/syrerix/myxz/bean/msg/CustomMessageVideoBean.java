/*
 * Holds a videoId and a videoTitle as strings with plain accessors; both stay null until set.
 */
package com.syrerix.myxz.bean.msg;

import java.io.Serializable;

public class CustomMessageVideoBean implements Serializable {
    private String videoId;
    private String videoTitle;

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }
}
