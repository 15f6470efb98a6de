// Stand-in for Tencent COS's TransferManager: no storage service here; a download fetches nothing
// and its task reports failure.
package com.tencent.cos.xml.transfer;

import android.content.Context;

public class TransferManager {

    /** Starts nothing; the returned task answers failure once its listeners are set. */
    public COSXMLDownloadTask download(Context context, String bucket, String cosPath, String saveDir,
                                       String saveFileName) {
        return new COSXMLDownloadTask(bucket, cosPath, saveDir, saveFileName);
    }
}
