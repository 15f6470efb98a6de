// Stand-in for Tencent COS's CosXmlResult: the result type passed to result listeners.
package com.tencent.cos.xml.model;

public class CosXmlResult {
}
