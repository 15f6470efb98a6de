// Stand-in for Tencent COS's COSXMLDownloadTask: no storage service here; the download reports the
// failed state and then failure (a client exception), posted on the main looper so that listeners
// set right after download() get them.
package com.tencent.cos.xml.transfer;

import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;

public class COSXMLDownloadTask {

    private final String bucket;
    private final String cosPath;
    private final String saveDir;
    private final String saveFileName;
    private CosXmlProgressListener progressListener;
    private CosXmlResultListener resultListener;
    private TransferStateListener stateListener;

    COSXMLDownloadTask(String bucket, String cosPath, String saveDir, String saveFileName) {
        this.bucket = bucket;
        this.cosPath = cosPath;
        this.saveDir = saveDir;
        this.saveFileName = saveFileName;
        new Handler(Looper.getMainLooper()).post(this::fail);
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        this.progressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        this.resultListener = listener;
    }

    public void setTransferStateListener(TransferStateListener listener) {
        this.stateListener = listener;
    }

    private void fail() {
        if (stateListener != null) {
            stateListener.onStateChanged(TransferState.FAILED);
        }
        if (resultListener != null) {
            resultListener.onFail(null,
                    new CosXmlClientException("no storage service: " + bucket + "/" + cosPath), null);
        }
    }
}
