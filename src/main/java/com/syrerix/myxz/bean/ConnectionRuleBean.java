/*
 * A response with an int code, a message and one data object carrying an image url and an
 * explanation text.
 */
package com.syrerix.myxz.bean;

import java.io.Serializable;

public class ConnectionRuleBean implements Serializable {
    private int code;
    private String msg;
    /**
     * A single object, not a list; null until set.
     */
    private DataDTO data;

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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO implements Serializable {
        /**
         * Both fields are plain Strings; nothing here checks that imageUrl is a valid url or that
         * explainContent is non-empty.
         */
        private String imageUrl;
        private String explainContent;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getExplainContent() {
            return explainContent;
        }

        public void setExplainContent(String explainContent) {
            this.explainContent = explainContent;
        }
    }
}
