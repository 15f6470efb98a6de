package com.eldatec.vradnsdk.service;

/**
 * 服务类型
 */

public enum ServiceType {

    /**
     * 广告数据服务
     */
    ADVERT_SERVICE,
}
