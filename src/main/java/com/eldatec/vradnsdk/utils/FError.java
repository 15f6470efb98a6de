package com.eldatec.vradnsdk.utils;

/**
 * SDK错误码
 * <p>
 * 110 (没有请求参数) is not listed here: the service passes it with its own message.
 */
public enum FError {
    /**
     * 成功
     */
    SUCCESS(0, "成功"),
    /**
     * 未知错误, the code a failed request starts from
     */
    GENERAL_ERROR(100, "未知错误"),
    /**
     * 网络错误: timeout, refused or lost connection, unknown host
     */
    NETWORK_ERROR(101, "网络错误"),
    /**
     * 服务器返回HTTP错误, the HTTP code is in FResult.getHttpCode()
     */
    HTTP_ERROR(102, "服务器错误"),
    /**
     * 初始化失败
     */
    REPOSITORY_INIT_FAILED(103, "初始化失败"),
    /**
     * 缺少依赖库
     */
    REPOSITORY_DEPENDENCIES_MISSING(104, "缺少依赖库");

    private final int value;
    private final String message;

    FError(int value, String message) {
        this.value = value;
        this.message = message;
    }

    public int getValue() {
        return value;
    }

    public String getMessage() {
        return message;
    }
}
