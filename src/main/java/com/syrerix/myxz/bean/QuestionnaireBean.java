/*
 * Holds a single content string, which stays null until setContent is called.
 */
package com.syrerix.myxz.bean;

import java.io.Serializable;

public class QuestionnaireBean implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
