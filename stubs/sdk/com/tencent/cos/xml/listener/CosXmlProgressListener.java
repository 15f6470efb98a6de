// Stand-in for Tencent COS's CosXmlProgressListener: the progress callback the app passes as a
// lambda (bytes done, bytes in all).
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {
    void onProgress(long complete, long target);
}
