// Stand-in for Tencent COS's CosXmlRequest: the request type passed to result listeners.
package com.tencent.cos.xml.model;

public class CosXmlRequest {
}
