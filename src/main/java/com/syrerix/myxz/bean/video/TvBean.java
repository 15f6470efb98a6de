/*
 * Holds a fileUrl and a number, both as Strings; VideoBean keeps a list of these in videoTvVo.
 */
package com.syrerix.myxz.bean.video;

import java.io.Serializable;

public class TvBean implements Serializable {
    private String fileUrl;
    private String number;

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
