// Stand-in for Tencent COS's TransferStateListener: the state callback the app passes as a lambda.
package com.tencent.cos.xml.transfer;

public interface TransferStateListener {
    void onStateChanged(TransferState state);
}
