/*
 * Holds one goods item's display and purchase data as a mutable bean, with plain fields, one
 * getter and one setter each, and no logic, validation or defaults beyond Java's own. Prices,
 * counts, flags and times are all kept as text except isLimitAward. The spec list nests
 * GoodsSpecBean records, so serializing an instance also serializes every element of that list.
 */
package com.syrerix.myxz.bean.goods;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable with no explicit serialVersionUID, so the runtime derives the version
 * from the class shape. Adding, removing or retyping a field changes that version, and older
 * serialized copies no longer read back.
 */
public class GoodsInfoBean implements Serializable {
    private String id;
    private String name;
    private String image;
    private String shareUrl;
    /**
     * The getter returns this same list reference and the setter stores the caller's list, so
     * edits made through either side show up in the bean. It is null until set.
     */
    private List<String> images;
    private String detailsImage;
    private String specificationImage;
    private String isActive;
    /**
     * Primitive int, so it reads 0 when never set, unlike the String flags beside it, which read
     * null.
     */
    private int isLimitAward;
    private String activeBuyNum;
    /**
     * The accessors double the prefix (getGetStartTime, setGetStartTime), so the bean property
     * seen by introspection is named getStartTime.
     */
    private String getStartTime;
    private String getEndTime;
    /**
     * Prices are kept as String here; nothing in this class parses, rounds or compares them.
     */
    private String minPrice;
    private String goodsPrice;
    private String isCollect;
    private String sales;
    /**
     * Shared by reference like images. Java serialization of the bean needs both the concrete list
     * and each GoodsSpecBean in it to be serializable.
     */
    private List<GoodsSpecBean> goodsSpecificationVos;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getDetailsImage() {
        return detailsImage;
    }

    public void setDetailsImage(String detailsImage) {
        this.detailsImage = detailsImage;
    }

    public String getSpecificationImage() {
        return specificationImage;
    }

    public void setSpecificationImage(String specificationImage) {
        this.specificationImage = specificationImage;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public int getIsLimitAward() {
        return isLimitAward;
    }

    public void setIsLimitAward(int isLimitAward) {
        this.isLimitAward = isLimitAward;
    }

    public String getActiveBuyNum() {
        return activeBuyNum;
    }

    public void setActiveBuyNum(String activeBuyNum) {
        this.activeBuyNum = activeBuyNum;
    }

    public String getGetStartTime() {
        return getStartTime;
    }

    public void setGetStartTime(String getStartTime) {
        this.getStartTime = getStartTime;
    }

    public String getGetEndTime() {
        return getEndTime;
    }

    public void setGetEndTime(String getEndTime) {
        this.getEndTime = getEndTime;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public List<GoodsSpecBean> getGoodsSpecificationVos() {
        return goodsSpecificationVos;
    }

    public void setGoodsSpecificationVos(List<GoodsSpecBean> goodsSpecificationVos) {
        this.goodsSpecificationVos = goodsSpecificationVos;
    }
}
