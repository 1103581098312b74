/*
 * Lists three QR modes, each holding an empty array that getEsc returns.
 */
package com.sankuai.erp.core.bean;

public enum QrMode {

    MODE_1(new byte[]{}), MODE_2(new byte[]{}), MICRO_QR(new byte[]{});

    private byte[] esc;

    QrMode(byte[] bytes) {
        esc = bytes;
    }

    public byte[] getEsc() {
        return esc;
    }
}
