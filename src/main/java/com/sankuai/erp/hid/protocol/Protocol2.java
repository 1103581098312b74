package com.sankuai.erp.hid.protocol;

import com.sankuai.erp.hid.cipher.ByteCipher;
import com.sankuai.erp.hid.exception.ProtocolException;

/**
 * 卡机协议
 */
interface Protocol2 {

    /**
     * 获取版本号
     */
    int getVersion();

    /**
     * 获取头部数组（锁定头部）
     */
    byte[] getHead();

    /**
     * 获取加密类型
     */
    int getCipherType();

    /**
     * 头部是否匹配
     */
    boolean matchesHead(byte[] frame);

    /**
     * 获取报文整个长度
     */
    int getFrameLength(byte[] head);

    /**
     * 解码
     */
    ProtocolFrame decode(byte[] frame, ByteCipher cipher) throws ProtocolException;

    /**
     * 编码
     */
    byte[] encode(ProtocolFrame frame, ByteCipher cipher) throws ProtocolException;

}
