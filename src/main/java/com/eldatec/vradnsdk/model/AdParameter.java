package com.eldatec.vradnsdk.model;

import android.os.Build;

/**
 * 广告请求参数: the values the ad server's request, click and active calls send as query
 * parameters. Unset strings are left out of the query.
 */
public class AdParameter {

    /**
     * 应用id
     */
    private String appId;

    /**
     * 广告位id
     */
    private String codeId;

    /**
     * 穿山甲广告位id, used when falling back to Pangle
     */
    private String exCodeId;

    /**
     * 广告类型, as the ad server numbers them: 1 Banner, 2 插屏, 3 全屏, 4 信息流, 5 积分墙, 6 激励视频
     */
    private int type;

    /**
     * 广告id
     */
    private String adid;

    /**
     * 广告计划id
     */
    private String planid;

    /**
     * idfa
     */
    private String idfa;

    /**
     * imei
     */
    private String imei;

    /**
     * 系统, android by default
     */
    private String os = "android";

    /**
     * 机型, Build.MODEL by default
     */
    private String model = Build.MODEL;

    /**
     * user agent
     */
    private String ua;

    /**
     * ip
     */
    private String ip;

    /**
     * 关键词
     */
    private String keyword;

    /**
     * 点击回调地址, sent as the click's callback
     */
    private String callbackUrl;

    /**
     * skadnetworkid
     */
    private String skadnetworkid;

    /**
     * 模板广告宽度 (dp), for the Pangle slot
     */
    private float width;

    /**
     * 模板广告高度 (dp), for the Pangle slot
     */
    private float height;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public String getExCodeId() {
        return exCodeId;
    }

    public void setExCodeId(String exCodeId) {
        this.exCodeId = exCodeId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAdid() {
        return adid;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }

    public String getPlanid() {
        return planid;
    }

    public void setPlanid(String planid) {
        this.planid = planid;
    }

    public String getIdfa() {
        return idfa;
    }

    public void setIdfa(String idfa) {
        this.idfa = idfa;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getOs() {
        return os;
    }

    public String getModel() {
        return model;
    }

    public String getUa() {
        return ua;
    }

    public String getIp() {
        return ip;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public String getSkadnetworkid() {
        return skadnetworkid;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    @Override
    public String toString() {
        return "AdParameter{" +
                "appId='" + appId + '\'' +
                ", codeId='" + codeId + '\'' +
                ", exCodeId='" + exCodeId + '\'' +
                ", type=" + type +
                ", adid='" + adid + '\'' +
                ", planid='" + planid + '\'' +
                ", idfa='" + idfa + '\'' +
                ", imei='" + imei + '\'' +
                ", os='" + os + '\'' +
                ", model='" + model + '\'' +
                ", ua='" + ua + '\'' +
                ", ip='" + ip + '\'' +
                ", keyword='" + keyword + '\'' +
                ", callbackUrl='" + callbackUrl + '\'' +
                ", skadnetworkid='" + skadnetworkid + '\'' +
                ", width=" + width +
                ", height=" + height +
                '}';
    }
}
