/*
 * Common response envelope carrying an integer code and an info message, parcelable so that
 * subclasses can extend its parcel layout.
 */
package com.eldatec.vradnsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseResponse implements Parcelable {
    private int code;
    private String info;

    @Override
    public String toString() {
        return "BaseResponse{" +
                "code=" + code +
                ", info='" + info + '\'' +
                '}';
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public BaseResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.info);
    }

    /**
     * AdvertVo's constructor calls this first, so code and info occupy the start of the parcel, in
     * the order writeToParcel uses.
     */
    protected BaseResponse(Parcel in) {
        this.code = in.readInt();
        this.info = in.readString();
    }
}
