/*
 * Pairs a title with a list of content strings; both are set at construction and can be replaced
 * through the setters.
 */
package com.syrerix.myxz.bean;

import java.io.Serializable;
import java.util.List;

public class ReportTypeBean implements Serializable {
    private String title;
    private List<String> contents;

    /**
     * This is the only constructor, so no instance exists without both arguments. The list
     * reference is stored as passed, so later changes to that list show through getContents.
     */
    public ReportTypeBean(String title, List<String> contents) {
        this.title = title;
        this.contents = contents;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getContents() {
        return contents;
    }

    public void setContents(List<String> contents) {
        this.contents = contents;
    }
}
