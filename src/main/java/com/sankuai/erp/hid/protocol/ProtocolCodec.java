/*
 * Static entry point for the card reader frame codec. It reads the fourth byte of a frame, takes
 * the version from its top two bits, looks up that version's Protocol2 in ProtocolRegistry, and
 * delegates head matching, length calculation and decoding to it. Encoding instead picks the
 * protocol from ProtocolFrame.version. getFrameLength needs only the first five bytes, so the full
 * frame size can be known before decode receives the whole frame.
 */
package com.sankuai.erp.hid.protocol;

import com.sankuai.erp.hid.cipher.ByteCipher;
import com.sankuai.erp.hid.constants.ICReaderCode;
import com.sankuai.erp.hid.exception.ProtocolException;

/**
 * 写卡机通信协议模块
 *
 * 报文：head[3byte] + version(2bit)/enc_type(3bit)[第4字节] + length[第5字节] + data + crc[2byte]
 * <p>
 * enc_type:
 * 1: 明文
 * 7: 自定义
 * <p>
 * 协议版本:
 * 0: 头部为 0x00 0x00 0x00
 * 1: 头部为 HID(0x48 0x49 0x44)
 */
public class ProtocolCodec {
    /** HID_HEAD占用3 */
    static final int HEAD_LENGTH = 3;
    /** 版本号在协议字节中的偏移 */
    private static final int VERSION_SHIFT = 6;
    /** 2bit来表示版本号 */
    private static final int VERSION_MASK = 3;
    /**
     * Bit offset of the cipher type field: the type occupies bits 3 to 5 of the fourth byte, below
     * the version in bits 6 and 7.
     */
    private static final int VERSION_BITS = 3;

    private static final int TYPE_MASK = 7;
    /**
     * Highest version getCipherType accepts before falling back to DEFAULT_VERSION.
     */
    private static final int VERSION_MAX = 3;

    /** 加解密方式，无加密 */
    public static final int CIPHER_PLAIN = 1;
    /** 自定义加解密 */
    public static final int CIPHER_CUSTOM = 7;
    /**
     * 默认协议版本
     */
    public static final Integer DEFAULT_VERSION = new Integer(1);

    /** 头部是否匹配 */
    public static boolean matchesHead(byte[] frame) {
        return findProtocol(frame).matchesHead(frame);
    }

    public static int getFrameLength(byte[] head) throws ProtocolException {
        return findProtocol(head).getFrameLength(head);
    }

    /**
     * 获取协议版本号
     */
    public static int getVersion(byte[] frame) {
        // Example: head byte 0x48 shifted right by 6 is 1, and masking gives version 1. The mask
        // also removes sign extension, e.g. 0xC0 (byte -64) >> 6 is -1, and -1 & 3 is 3.
        return (getHeadByte(frame) >> VERSION_SHIFT) & VERSION_MASK;
    }

    private static byte getHeadByte(byte[] frame) {
        // A frame of four bytes or fewer has no version byte, so this throws; every lookup here
        // therefore needs at least four bytes.
        if (frame.length <= HEAD_LENGTH) {
            throw new ProtocolException(ICReaderCode.HEAD_NO_PROTOCOL,
                    "head\u6570\u7ec4\u4e0d\u5305\u62ec\u534f\u8bae\u4fe1\u606f\u5b57\u8282");
        }
        return frame[HEAD_LENGTH];
    }

    /**
     * 获取加解密类型
     */
    static int getType(byte[] frame) {
        // >> binds tighter than &, so this is (b >> 3) & 7; e.g. 0x48 gives 9 & 7 = 1, the plain
        // type.
        return getHeadByte(frame) >> VERSION_BITS & TYPE_MASK;
    }

    public static int getCipherType(int protocolVersion) {
        // 版本号不合法, 使用默认版本号
        if (protocolVersion < 0 || protocolVersion > VERSION_MAX) {
            protocolVersion = DEFAULT_VERSION;
        }
        return ProtocolRegistry.getProtocol(protocolVersion).getCipherType();
    }

    public static int getDefaultCipherType() {
        return getCipherType(DEFAULT_VERSION);
    }

    public static ProtocolFrame decode(byte[] frame, ByteCipher cipher) {
        return findProtocol(frame).decode(frame, cipher);
    }

    public static byte[] encode(ProtocolFrame frame, ByteCipher cipher) {
        // The version field, not cipherType, chooses the protocol; an unregistered version throws.
        return getProtocol(frame.version).encode(frame, cipher);
    }

    private static Protocol2 findProtocol(byte[] frame) {
        // Only the version bits are read here; the three head bytes are not checked.
        return getProtocol(getVersion(frame));
    }

    /** 获取协议版本，不存在时，抛出异常 */
    private static Protocol2 getProtocol(int version) {
        Protocol2 protocol = ProtocolRegistry.getProtocol(version);
        if (protocol == null) {
            // Versions 2 and 3 fit in the two bits but have no registry entry, so they end here.
            throw new ProtocolException(ICReaderCode.PROTOCOL_VERSION_NOT_SUPPORT,
                    "\u4e0d\u652f\u6301\u7684\u534f\u8bae\u7248\u672c\uff1a" + version);
        }
        return protocol;
    }

    /** 协议版本和加解密方式构建头部 */
    static byte buildHeadByte(int protocolVersion, int encryptType) {
        // Example: version 1 with type 7 gives (1 << 6) | (7 << 3) = 64 | 56 = 0x78, and version 0
        // with type 1 gives 0x08. Bits 0 to 2 stay zero, and the masks drop out-of-range input,
        // e.g. version 5 is written as 1.
        return (byte) (((protocolVersion & VERSION_MASK) << VERSION_SHIFT)
                | ((encryptType & TYPE_MASK) << VERSION_BITS));
    }
}
