// Stand-in for Tencent COS's CosXmlClientException: a client-side transfer failure.
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {
    public CosXmlClientException(String message) {
        super(message);
    }
}
