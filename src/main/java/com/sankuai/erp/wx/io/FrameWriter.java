package com.sankuai.erp.wx.io;

import com.sankuai.erp.device.DeviceBuffer;

/**
 * Builds one frame to the ordering terminal: 0xFF head, ids, type, length, data, checksum and the
 * 0xFD tail.
 */
public class FrameWriter extends DeviceBuffer {
    private static final int HEAD = 0xFF;
    private static final int TAIL = 0xFD;

    public FrameWriter(int size) {
        super(size);
    }

    public void writeHead() {
        write(HEAD);
    }

    public void writeTail() {
        write(TAIL);
    }

    /**
     * The backing array itself; bytes from 0 to size() are the frame. It stays readable after
     * reset() until new bytes are written.
     */
    public byte[] getBuffer() {
        return buf;
    }
}
