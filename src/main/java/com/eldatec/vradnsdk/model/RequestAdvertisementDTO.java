/*
 * Plain holder for six advert request values (app id, code id, idfa, imei, os and model), exposed
 * as public mutable fields. A constructor sets them all, and toString lists them.
 */
package com.eldatec.vradnsdk.model;

public class RequestAdvertisementDTO {
    public String appid;
    public String codeid;
    public String idfa;
    public String imei;
    public String os;
    public String model;


    public RequestAdvertisementDTO(String appid, String codeid, String idfa, String imei, String os, String model) {
        this.appid = appid;
        this.codeid = codeid;
        this.idfa = idfa;
        this.imei = imei;
        this.os = os;
        this.model = model;
    }


    @Override
    public String toString() {
        return "RequestAdvertisementDTO{" +
                "appid='" + appid + '\'' +
                ", codeid='" + codeid + '\'' +
                ", idfa='" + idfa + '\'' +
                ", imei='" + imei + '\'' +
                ", os='" + os + '\'' +
                ", model='" + model + '\'' +
                '}';
    }
}
