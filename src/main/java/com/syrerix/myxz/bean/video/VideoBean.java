/*
 * Holds one video's data: its uploader's id, name, head image and signature, and its media URL,
 * surface image, intro and creation time. It also holds counters, per-viewer flags, a goods id, a
 * status, advert video fields, categories, TvBean entries, a MapDTO goods summary and comments.
 * Only map gets a default value; every other reference field is null until its setter runs. Each
 * getter returns the stored value unchanged, with no parsing or copying.
 */
package com.syrerix.myxz.bean.video;

import java.io.Serializable;
import java.util.List;

public class VideoBean implements Serializable {
    private String id;
    private String userId;
    private String userName;
    private String headImage;
    private String userSignature;
    private String url;
    private String surfaceImage;
    private String intro;
    private String createTime;
    /**
     * The three counters are Strings, so changing one means parsing it and formatting it back.
     * Integer.parseInt throws NumberFormatException on null or non-digit text.
     */
    private String thumbsNumber;
    private String evaluateNumber;
    private String shareNumber;
    /**
     * isThumbs, isAttention and isCollect are Strings as well, so comparisons must match the exact
     * text values in use.
     */
    private String isThumbs;
    private String isAttention;
    private String isCollect;
    /**
     * Kept as a String, while MapDTO.goodsId is an Integer, so comparing the two needs a
     * conversion on one side.
     */
    private String goodsId;
    private String status;
    private String advertVideoUrl;
    private String advertVideoGoodsId;
    private List<VideoCateBean> videoCategoryVos;
    private List<TvBean> videoTvVo;
    /**
     * The only field with a default, so getMap on a fresh bean returns a MapDTO whose own fields
     * are null. For example, getMap().getName() on a new VideoBean returns null instead of
     * throwing.
     */
    private MapDTO map = new MapDTO();
    private List<CommentBean> commentBeans;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getUserSignature() {
        return userSignature;
    }

    public void setUserSignature(String userSignature) {
        this.userSignature = userSignature;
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

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getThumbsNumber() {
        return thumbsNumber;
    }

    public void setThumbsNumber(String thumbsNumber) {
        this.thumbsNumber = thumbsNumber;
    }

    public String getEvaluateNumber() {
        return evaluateNumber;
    }

    public void setEvaluateNumber(String evaluateNumber) {
        this.evaluateNumber = evaluateNumber;
    }

    public String getShareNumber() {
        return shareNumber;
    }

    public void setShareNumber(String shareNumber) {
        this.shareNumber = shareNumber;
    }

    public String getIsThumbs() {
        return isThumbs;
    }

    public void setIsThumbs(String isThumbs) {
        this.isThumbs = isThumbs;
    }

    public String getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(String isAttention) {
        this.isAttention = isAttention;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAdvertVideoUrl() {
        return advertVideoUrl;
    }

    public void setAdvertVideoUrl(String advertVideoUrl) {
        this.advertVideoUrl = advertVideoUrl;
    }

    public String getAdvertVideoGoodsId() {
        return advertVideoGoodsId;
    }

    public void setAdvertVideoGoodsId(String advertVideoGoodsId) {
        this.advertVideoGoodsId = advertVideoGoodsId;
    }

    public List<VideoCateBean> getVideoCategoryVos() {
        return videoCategoryVos;
    }

    public void setVideoCategoryVos(List<VideoCateBean> videoCategoryVos) {
        this.videoCategoryVos = videoCategoryVos;
    }

    public List<TvBean> getVideoTvVo() {
        return videoTvVo;
    }

    public void setVideoTvVo(List<TvBean> videoTvVo) {
        this.videoTvVo = videoTvVo;
    }

    public MapDTO getMap() {
        return map;
    }

    /**
     * Stores whatever is passed, null included, after which getMap returns null despite the
     * default above.
     */
    public void setMap(MapDTO map) {
        this.map = map;
    }

    public List<CommentBean> getCommentBeans() {
        return commentBeans;
    }

    public void setCommentBeans(List<CommentBean> commentBeans) {
        this.commentBeans = commentBeans;
    }

    /**
     * Summary of one goods item: an Integer id, a name, an image and two Double prices.
     */
    public static class MapDTO implements Serializable {
        private Integer goodsId;
        private String name;
        private String image;
        /**
         * Both prices are boxed and read null until set, so unboxing them needs a null check. As
         * doubles they also carry binary rounding: 0.1 + 0.2 gives 0.30000000000000004.
         */
        private Double sellPrice;
        private Double goodsPrice;

        public Integer getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(Integer goodsId) {
            this.goodsId = goodsId;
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

        public Double getSellPrice() {
            return sellPrice;
        }

        public void setSellPrice(Double sellPrice) {
            this.sellPrice = sellPrice;
        }

        public Double getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(Double goodsPrice) {
            this.goodsPrice = goodsPrice;
        }
    }
}
