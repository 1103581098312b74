/*
 * Protocol version 1: reuses all of ZeroHeadProtocol's framing, CRC and cipher handling, changing
 * only the three head bytes and the version number.
 */
package com.sankuai.erp.hid.protocol;

/**
 * 使用HID作为Head，header占用3个字节
 */
class HidHeadProtocol extends ZeroHeadProtocol {

    private static final byte[] HID_HEAD =
            {0x48, 0x49, 0x44};

    @Override
    public byte[] getHead() {
        return HID_HEAD;
    }

    @Override
    public int getVersion() {
        return 1;
    }

}
