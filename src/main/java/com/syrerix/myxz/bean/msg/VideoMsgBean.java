/*
 * Pairs an int type with a CustomMessageVideoBean; serializing this object also serializes video,
 * which must then be Serializable itself.
 */
package com.syrerix.myxz.bean.msg;

import java.io.Serializable;

public class VideoMsgBean implements Serializable {
    private int type;
    private CustomMessageVideoBean video;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public CustomMessageVideoBean getVideo() {
        return video;
    }

    public void setVideo(CustomMessageVideoBean video) {
        this.video = video;
    }
}
