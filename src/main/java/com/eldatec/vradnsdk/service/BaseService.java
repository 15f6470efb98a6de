package com.eldatec.vradnsdk.service;

import com.eldatec.vradnsdk.api.ApiType;

/**
 * Base interface for all kinds of services
 */

public interface BaseService {
    /**
     * 获取数据的类型
     *
     * @return 数据类型
     */
    ApiType getApiType();
}
