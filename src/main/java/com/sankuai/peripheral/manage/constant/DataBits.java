package com.sankuai.peripheral.manage.constant;

/** Data bits per serial character. */
public enum DataBits {
    _5(5), _6(6), _7(7), _8(8);

    private final int bits;

    DataBits(int bits) {
        this.bits = bits;
    }

    public int getBits() {
        return bits;
    }
}
