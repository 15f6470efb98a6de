// Stand-in for Tencent COS's TransferState: the state reported to a TransferStateListener; here a
// transfer only ever fails.
package com.tencent.cos.xml.transfer;

public enum TransferState {
    FAILED
}
