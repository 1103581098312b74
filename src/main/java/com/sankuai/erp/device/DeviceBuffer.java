package com.sankuai.erp.device;

import java.io.ByteArrayOutputStream;

/**
 * Growable byte buffer for the data exchanged with a device: frames read from or written to it,
 * and the data files downloaded to it.
 */
public class DeviceBuffer extends ByteArrayOutputStream {

    public DeviceBuffer(int size) {
        super(size);
    }

    /**
     * Appends the value as 4 bytes, low byte first, the byte order the device reads numbers in.
     */
    public synchronized void writeInt(int value) {
        for (int i = 0; i < 4; i++) {
            write(value >> (8 * i));
        }
    }

    /**
     * Appends count zero bytes; nothing for count <= 0.
     */
    public synchronized void writeZeros(int count) {
        for (int i = 0; i < count; i++) {
            write(0);
        }
    }
}
