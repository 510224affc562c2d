/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk), whose service and native library cannot be
 * had here: an in-memory IM with only the members the app calls. See TIMManager.deliver.
 */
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
