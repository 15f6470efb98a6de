/*
 * One feed item tied to a video: its id, a url, a surface image, the poster's head image and name,
 * a creation time and content text. All fields are strings with plain accessors, and nothing here
 * parses or derives any of them.
 */
package com.syrerix.myxz.bean.msg;

import java.io.Serializable;

public class DynamicBean implements Serializable {
    private String videoId;
    /**
     * url and surfaceImage are separate fields; nothing here derives one from the other.
     */
    private String url;
    private String surfaceImage;
    private String headImage;
    private String userName;
    /**
     * Text, so sorting by it compares characters, not times, unless a caller parses it first.
     */
    private String createTime;
    private String content;

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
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
}
