/*
 * Holds one video category: String id, categoryName and isCanDelete, plus a choose flag; VideoBean
 * keeps a list of these.
 */
package com.syrerix.myxz.bean.video;

import java.io.Serializable;

public class VideoCateBean implements Serializable {
    private String id;
    private String categoryName;
    private String isCanDelete;
    /**
     * Primitive boolean, false on a fresh bean, so a category starts unchosen.
     */
    private boolean choose;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getIsCanDelete() {
        return isCanDelete;
    }

    public void setIsCanDelete(String isCanDelete) {
        this.isCanDelete = isCanDelete;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
