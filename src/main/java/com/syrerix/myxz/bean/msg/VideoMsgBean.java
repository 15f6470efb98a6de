package com.syrerix.myxz.bean.msg;

import java.io.Serializable;

public class VideoMsgBean implements Serializable {
    private CustomMessageVideoBean video;

    public CustomMessageVideoBean getVideo() {
        return video;
    }

    public void setVideo(CustomMessageVideoBean video) {
        this.video = video;
    }
}
