/*
 * Maps four QR error-correction levels to the fixed byte sequence that getEsc returns.
 */
package com.sankuai.erp.core.bean;

public enum QrCorrection {

    L(new byte[]{0x30}), M(new byte[]{0x31}), Q(new byte[]{0x32}), H(new byte[]{0x33});

    private byte[] esc;

    QrCorrection(byte[] bytes) {
        esc = bytes;
    }

    public byte[] getEsc() {
        return esc;
    }
}
