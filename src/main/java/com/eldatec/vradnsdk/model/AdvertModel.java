/*
 * Describes one advert returned by the server: its plan and ad ids, type, close value, size,
 * texts, images, landing URL and the three tracking URLs for show, click and activation. Gson
 * fills the fields by name, with SerializedName mapping the server keys planid, adid, show_url,
 * click_url and active_url onto camel-case fields. As a Parcelable it can travel in a Bundle or
 * Intent. writeToParcel and the Parcel constructor must write and read the fourteen fields in
 * exactly the same order.
 */
package com.eldatec.vradnsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 广告model
 */
public class AdvertModel implements Parcelable {
    /**
     * Gson reads this from the planid key, so renaming the field does not change the JSON
     * contract.
     */
    @SerializedName("planid")
    private String planId;

    @SerializedName("adid")
    private String advertId;

    /**
     * Fields without SerializedName, such as this one, are matched by their own name, so renaming
     * them changes which JSON key fills them.
     */
    private int type;

    private int close;

    private int width;

    private int height;

    private String icon;

    private String image;

    private String url;

    private String name;

    private String desc;

    @SerializedName("show_url")
    private String showUrl;

    @SerializedName("click_url")
    private String clickUrl;

    @SerializedName("active_url")
    private String activeUrl;

    /**
     * Lists every field, which helps when logging a received advert.
     */
    @Override
    public String toString() {
        return "AdvertModel{" +
                "planId='" + planId + '\'' +
                ", advertId='" + advertId + '\'' +
                ", type=" + type +
                ", close=" + close +
                ", width=" + width +
                ", height=" + height +
                ", icon='" + icon + '\'' +
                ", image='" + image + '\'' +
                ", url='" + url + '\'' +
                ", name='" + name + '\'' +
                ", desc='" + desc + '\'' +
                ", showUrl='" + showUrl + '\'' +
                ", clickUrl='" + clickUrl + '\'' +
                ", activeUrl='" + activeUrl + '\'' +
                '}';
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getActiveUrl() {
        return activeUrl;
    }

    public void setActiveUrl(String activeUrl) {
        this.activeUrl = activeUrl;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getAdvertId() {
        return advertId;
    }

    public void setAdvertId(String advertId) {
        this.advertId = advertId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getClose() {
        return close;
    }

    public void setClose(int close) {
        this.close = close;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getShowUrl() {
        return showUrl;
    }

    public void setShowUrl(String showUrl) {
        this.showUrl = showUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    /**
     * No-argument constructor, used when building an instance by hand or by Gson.
     */
    public AdvertModel() {
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: two strings, four ints, then eight strings. A new field
        // must go in at the same position in the Parcel constructor.
        dest.writeString(this.planId);
        dest.writeString(this.advertId);
        dest.writeInt(this.type);
        dest.writeInt(this.close);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeString(this.icon);
        dest.writeString(this.image);
        dest.writeString(this.url);
        dest.writeString(this.name);
        dest.writeString(this.desc);
        dest.writeString(this.showUrl);
        dest.writeString(this.clickUrl);
        dest.writeString(this.activeUrl);
    }

    /**
     * Reads in the order writeToParcel wrote; a mismatch would shift every later value into the
     * wrong field.
     */
    protected AdvertModel(Parcel in) {
        this.planId = in.readString();
        this.advertId = in.readString();
        this.type = in.readInt();
        this.close = in.readInt();
        this.width = in.readInt();
        this.height = in.readInt();
        this.icon = in.readString();
        this.image = in.readString();
        this.url = in.readString();
        this.name = in.readString();
        this.desc = in.readString();
        this.showUrl = in.readString();
        this.clickUrl = in.readString();
        this.activeUrl = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild instances, for example when AdvertVo reads its
     * typed list.
     */
    public static final Parcelable.Creator<AdvertModel> CREATOR = new Parcelable.Creator<AdvertModel>() {
        @Override
        public AdvertModel createFromParcel(Parcel source) {
            return new AdvertModel(source);
        }

        @Override
        public AdvertModel[] newArray(int size) {
            return new AdvertModel[size];
        }
    };
}
