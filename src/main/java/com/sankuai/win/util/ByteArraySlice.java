package com.sankuai.win.util;

/**
 * A view of length bytes of an array starting at offset; the array is shared, not copied.
 */
public class ByteArraySlice {
    private final byte[] data;
    private final int offset;
    private final int length;

    public ByteArraySlice(byte[] data, int offset, int length) {
        this.data = data;
        this.offset = offset;
        this.length = length;
    }

    public byte[] getData() {
        return data;
    }

    public int getOffset() {
        return offset;
    }

    public int getLength() {
        return length;
    }

    public byte[] toByteArray() {
        byte[] out = new byte[length];
        System.arraycopy(data, offset, out, 0, length);
        return out;
    }
}
