/*
 * Holds a response with an int code, a msg text and a list of DataDTO video entries. Each entry
 * carries an id, an image URL, a title, a video URL and an isWatch value. All levels are
 * Serializable, so the list serializes with its parent.
 */
package com.syrerix.myxz.bean.video;

import java.io.Serializable;
import java.util.List;

public class AvBean implements Serializable {
    private int code;
    private String msg;
    /**
     * Null until setData is called, so callers must check it before iterating.
     */
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO implements Serializable {
        private int id;
        private String imageUrl;
        private String videoTitle;
        private String videoUrl;
        /**
         * Boxed, so it reads null when never set, unlike id, which is a primitive int and reads 0.
         */
        private Integer isWatch;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getVideoTitle() {
            return videoTitle;
        }

        public void setVideoTitle(String videoTitle) {
            this.videoTitle = videoTitle;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public Integer getIsWatch() {
            return isWatch;
        }

        public void setIsWatch(Integer isWatch) {
            this.isWatch = isWatch;
        }
    }
}
