// Stand-in for Tencent COS's CosXmlServiceException: a failure reported by the storage service.
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
    public CosXmlServiceException(String message) {
        super(message);
    }
}
