package com.eldatec.vradnsdk.utils;

/**
 * 结果信息: an error code and message, and for an HTTP error the code and the fields of the
 * server's error body (timestamp, status, message, error, exception, path).
 */
public class FResult {
    private int errorCode;
    private String message;
    private int httpCode;
    private String exceptionClassName;
    private String timestamp;
    private String status;
    private String error;
    private String exception;
    private String path;

    /**
     * Takes the code and the message of the error.
     */
    public FResult(FError error) {
        this(error.getValue(), error.getMessage());
    }

    public FResult(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    /**
     * An HTTP error sets the message from the server's error body, which is "" when the body has
     * none.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public void setHttpCode(int httpCode) {
        this.httpCode = httpCode;
    }

    public String getExceptionClassName() {
        return exceptionClassName;
    }

    public void setExceptionClassName(String exceptionClassName) {
        this.exceptionClassName = exceptionClassName;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getException() {
        return exception;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return "FResult{" +
                "errorCode=" + errorCode +
                ", message='" + message + '\'' +
                ", httpCode=" + httpCode +
                ", exceptionClassName='" + exceptionClassName + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", status='" + status + '\'' +
                ", error='" + error + '\'' +
                ", exception='" + exception + '\'' +
                ", path='" + path + '\'' +
                '}';
    }
}
