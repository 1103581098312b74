/*
 * Port-type bit flags on distinct bits, so a value is tested by masking.
 */
package com.sankuai.erp.hid.constants;

public class ReaderFlags {

    public static class PortFlags {
        public static final int usbFlag = 0x1;
        public static final int comFlag = 0x2;
    }
}
