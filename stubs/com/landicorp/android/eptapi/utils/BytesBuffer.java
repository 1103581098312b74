// Stand-in for the Landi EPT API (com.landicorp.android.eptapi), a device SDK no registry serves.
package com.landicorp.android.eptapi.utils;

/** Out-parameter holding a byte array. */
public class BytesBuffer {
    private byte[] data;

    public BytesBuffer() {
    }

    public BytesBuffer(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
