// Stand-in for the Tencent IM SDK's (legacy TIM API) TIMCustomElem: a message element carrying
// custom bytes (the app's JSON payload).
package com.tencent.imsdk;

public class TIMCustomElem extends TIMElem {

    private byte[] data = new byte[0];

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
