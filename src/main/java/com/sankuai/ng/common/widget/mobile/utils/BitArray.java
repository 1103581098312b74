/*
 * Stores a fixed number of boolean flags packed eight per byte, with bit i in byte i / 8 at
 * position i % 8. Size is set at construction or by setSize, which also allocates the storage.
 * getBit and setBit check each index against that size.
 */
package com.sankuai.ng.common.widget.mobile.utils;

/**
 * @description Bit fields (bitmap), save boolean value in byte
 */
public final class BitArray {
    /**
     * Shared zero-length array, so size zero allocates nothing.
     */
    private static final byte[] EMPTY_BYTES = new byte[0];

    private byte[] bits = EMPTY_BYTES;
    private int byteCount = 0;
    private int size = 0;

    /**
     * constructor
     *
     * @param size size in bit
     */
    public BitArray(int size) {
        setSize(size);
    }

    /**
     * copy constructor,
     * you should ensure argument `copyFrom` is correct
     *
     * @param size     new BitArray's size
     * @param copyFrom copy from this BitArray
     */
    public BitArray(int size, BitArray copyFrom) {
        this(size);
        // Copies only the whole bytes both arrays have, so growing keeps every old bit and leaves
        // the new ones false.
        int byteCount = Math.min(this.byteCount, copyFrom.byteCount);

        // copy the bytes
        System.arraycopy(copyFrom.bits, 0, bits, 0, byteCount);
    }

    /**
     * Zeroes every byte in place; size and storage stay as they are.
     */
    public void clear() {
        for (int i = bits.length - 1; i >= 0; i--) {
            bits[i] = 0;
        }
    }

    public void setSize(int size) {
        // Changing the size allocates a fresh zeroed array and drops all stored bits, while
        // setting the same size keeps them; zero or negative sizes become the empty array.
        if (this.size != size) {
            if (size <= 0) {
                this.size = 0;
                byteCount = 0;
                bits = EMPTY_BYTES;
            } else {
                this.size = size;
                // Rounds up to whole bytes: size 10 gives (10 + 7) / 8 = 2 bytes.
                byteCount = (size + 8 - 1) / 8;
                bits = new byte[byteCount];
            }
        }
    }

    public int getSize() {
        return size;
    }

    public boolean getBit(int index) {
        if (index < 0 || index >= size) {
            throw new IllegalArgumentException("index error!! index = " + index + " size = " + size);
        }

        int byteIndex = (index / 8);
        byte byteValue = bits[byteIndex];
        // Shift binds looser than minus, so this is 1 << (index % 8): index 10 is byte 1 with mask
        // 4, and index 7 gives mask (byte) 128, which is negative but still tests correctly with
        // &.
        byte bit = (byte) (1 << index - byteIndex*8);
        return (bit & byteValue) != 0;
    }

    public BitArray setBit(int index, boolean value) {
        if (index < 0 || index >= size) {
            throw new IllegalArgumentException("index error!!");
        }

        int byteIndex = (index / 8);
        byte byteValue = bits[byteIndex];
        byte bit = (byte) (1 << index - byteIndex*8);
        // Sets the bit with OR or clears it by ANDing with the inverted mask, leaving the byte's
        // other bits as they were.
        byteValue = value ? (byte) (bit | byteValue) : (byte) (~bit & byteValue);
        bits[byteIndex] = byteValue;
        // Returns this so calls can be chained.
        return this;
    }
}
