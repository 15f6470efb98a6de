package com.syrerix.myxz.bean.msg;

import java.io.Serializable;

public class CustomMessageVideoBean implements Serializable {
    private String videoTitle;

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }
}
