/*
 * One banner: its id, image, type and goods id, every field a String.
 */
package com.syrerix.myxz.bean;

import java.io.Serializable;

public class BannerBean implements Serializable {
    private String id;
    private String image;
    private String type;
    /**
     * goodsId is a String here while CouponsBean's goodsId is an Integer, so comparing the two
     * needs a conversion, e.g. "42" against 42.
     */
    private String goodsId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }
}
