package com.eldatec.vradnsdk.api;

/**
 * 区分api
 */
public enum ApiType {
    /**
     * 资讯流api类型
     */
    INFORMATION_FLOW_API,
    /**
     * 账户api类型
     */
    ACCOUNT_API
}
