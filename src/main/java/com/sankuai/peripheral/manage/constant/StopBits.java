package com.sankuai.peripheral.manage.constant;

/** Stop bits; getBits is the code the serial drivers take: 1, 2, or 3 for one and a half. */
public enum StopBits {
    _1(1), _1_5(3), _2(2);

    private final int bits;

    StopBits(int bits) {
        this.bits = bits;
    }

    public int getBits() {
        return bits;
    }
}
