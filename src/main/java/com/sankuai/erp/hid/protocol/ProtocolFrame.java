/*
 * Mutable holder filled by decode; encoding reads only version and data.
 */
package com.sankuai.erp.hid.protocol;

public class ProtocolFrame {
    /**
     * 协议版本, 0~3
     */
    public int version;
    /**
     * 加解密方式
     */
    public int cipherType;
    /**
     * 有效数据
     */
    public byte[] data;
    /**
     * 校验码
     */
    public byte[] crc;
}
