package com.sankuai.peripheral.manage.constant;

/** Serial line speeds; getRate is the speed in bits per second. */
public enum BaudRate {
    _1200(1200), _2400(2400), _4800(4800), _9600(9600), _14400(14400), _19200(19200), _38400(38400),
    _57600(57600), _115200(115200), _230400(230400);

    private final int rate;

    BaudRate(int rate) {
        this.rate = rate;
    }

    public int getRate() {
        return rate;
    }
}
