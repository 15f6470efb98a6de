/*
 * Response body for an advert request: the BaseResponse code and info, plus the list of adverts
 * under the JSON key ad, parcelled after the base fields.
 */
package com.eldatec.vradnsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdvertVo extends BaseResponse {
    @SerializedName("ad")
    private List<AdvertModel> advert;

    @Override
    public String toString() {
        return "AdvertVo{" +
                "advert=" + advert +
                '}';
    }

    public List<AdvertModel> getAdvert() {
        return advert;
    }

    public void setAdvert(List<AdvertModel> advert) {
        this.advert = advert;
    }

    public AdvertVo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, matching the Parcel constructor, which calls super(in) before
        // reading the list.
        super.writeToParcel(dest, flags);
        // A null list is written as a -1 count and read back as null, so an absent ad list
        // survives the round trip.
        dest.writeTypedList(this.advert);
    }

    protected AdvertVo(Parcel in) {
        super(in);
        this.advert = in.createTypedArrayList(AdvertModel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AdvertVo> CREATOR = new Parcelable.Creator<AdvertVo>() {
        @Override
        public AdvertVo createFromParcel(Parcel source) {
            return new AdvertVo(source);
        }

        @Override
        public AdvertVo[] newArray(int size) {
            return new AdvertVo[size];
        }
    };
}
