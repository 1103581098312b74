/*
 * Checked HID exception whose fixed message says card read/write is unsupported on Mac.
 */
package com.sankuai.erp.hid.exception;

public class HIDPlatformException extends HIDException {
    public HIDPlatformException() {
        super("不支持 Mac 环境读写卡");
    }
}
