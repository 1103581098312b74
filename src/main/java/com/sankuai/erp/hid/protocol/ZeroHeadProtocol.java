/*
 * Frame codec for version 0 and, through subclassing, version 1. encode and matchesHead read the
 * head and version through getHead and getVersion, so HidHeadProtocol overrides only those. decode
 * slices out the version byte, the data and the trailing CRC, checks the CRC on the
 * still-encrypted bytes, then picks a cipher and decrypts. encode does the reverse: it encrypts
 * first and computes the CRC over the ciphertext, so the two sides agree.
 */
package com.sankuai.erp.hid.protocol;

import com.sankuai.erp.hid.cipher.ByteCipher;
import com.sankuai.erp.hid.cipher.CipherFactory;
import com.sankuai.erp.hid.constants.ICReaderCode;
import com.sankuai.erp.hid.exception.ProtocolException;
import com.sankuai.erp.hid.util.CrcUtil;

import java.util.Arrays;

/**
 * 协议版本0，头部为三个0字节，默认加解密方式为自定义
 */
class ZeroHeadProtocol implements Protocol2 {

    /**
     * Index 4 holds the data length; data starts at index 5, after the three head bytes, the
     * version byte and the length byte.
     */
    private static final int LENGTH_INDEX = ProtocolCodec.HEAD_LENGTH + 1;
    private static final int DATA_OFFSET = ProtocolCodec.HEAD_LENGTH + 2;
    private static final int CRC_LENGTH = 2;
    private static final byte[] HEAD_BYTES = {0, 0, 0};

    @Override
    public byte[] getHead() {
        return HEAD_BYTES;
    }

    @Override
    public boolean matchesHead(byte[] frame) {
        // Arrays.copyOf truncates longer frames to three bytes and zero-pads shorter ones;
        // ProtocolCodec.matchesHead throws on frames of four bytes or fewer before this runs.
        return Arrays.equals(getHead(), Arrays.copyOf(frame, getHead().length));
    }

    @Override
    public int getFrameLength(byte[] head) {
        if (head.length <= LENGTH_INDEX) {
            throw new IllegalArgumentException("head\u4e3a\u5305\u542b\u957f\u5ea6\u5b57\u8282");
        }
        // Example: length byte 10 gives 5 + 10 + 2 = 17 bytes. & 0xFF reads 0xC8 as 200, giving
        // 207 rather than a negative size.
        return DATA_OFFSET + (head[LENGTH_INDEX] & 0xFF) + CRC_LENGTH;
    }

    @Override
    public ProtocolFrame decode(byte[] frame, ByteCipher cipher) throws ProtocolException {
        ProtocolFrame decodeFrame = new ProtocolFrame();
        decodeFrame.version = ProtocolCodec.getVersion(frame);
        decodeFrame.cipherType = ProtocolCodec.getType(frame);
        // The data size comes from the array length, not from the length byte, so the array must
        // hold exactly one frame.
        decodeFrame.data = Arrays.copyOfRange(frame, DATA_OFFSET, frame.length - CRC_LENGTH);
        decodeFrame.crc = Arrays.copyOfRange(frame, frame.length - CRC_LENGTH, frame.length);

        // The CRC covers the encrypted data, as in encode, so it is verified before decrypting.
        if (!CrcUtil.verify(decodeFrame.data, decodeFrame.crc)) {
            throw new ProtocolException(ICReaderCode.CRC_VERIFY_ERROR, "crc\u6821\u9a8c\u9519\u8bef");
        }
        // Only the custom type uses the caller's cipher; for any other type the argument is
        // ignored and CipherFactory supplies a cipher for that type.
        if (decodeFrame.cipherType == ProtocolCodec.CIPHER_CUSTOM) {
            if (cipher == null) {
                throw new ProtocolException(ICReaderCode.LACK_CUSTOM_CIPHER,
                        "\u7f3a\u5c11\u81ea\u5b9a\u4e49\u7684\u52a0\u89e3\u5bc6\u5668");
            }
        } else {
            cipher = CipherFactory.getCipher(decodeFrame.cipherType);
        }
        decodeFrame.data = cipher.decrypt(decodeFrame.data);
        return decodeFrame;
    }

    @Override
    public byte[] encode(ProtocolFrame frame, ByteCipher cipher) {
        // Total size is 5 + n + 2; e.g. 4 data bytes give an 11-byte frame.
        byte[] raw = new byte[DATA_OFFSET + frame.data.length + CRC_LENGTH];
        // 头部赋值
        System.arraycopy(getHead(), 0, raw, 0, getHead().length);
        // Passing a cipher marks the frame as custom. Without one, the head declares
        // the plain type, matching data encrypted with the plain cipher.
        int cipherType = (cipher == null) ? ProtocolCodec.CIPHER_PLAIN : ProtocolCodec.CIPHER_CUSTOM;

        // Uses this instance's getVersion rather than frame.version; ProtocolCodec.encode chose
        // this instance from frame.version, so the two match for registered versions.
        // frame.cipherType is not read.
        raw[ProtocolCodec.HEAD_LENGTH] = ProtocolCodec
                .buildHeadByte(getVersion(), cipherType);

        // The cast keeps the low 8 bits of the plaintext length.
        raw[LENGTH_INDEX] = (byte) frame.data.length;

        if (cipher == null) {
            cipher = CipherFactory.getCipher(ProtocolCodec.CIPHER_PLAIN);
        }
        byte[] cipherData = cipher.encrypt(frame.data);
        // The buffer and the length byte are already sized from the plaintext, so the ciphertext
        // must have the same length.
        if (cipherData.length != frame.data.length) {
            throw new IllegalArgumentException("Cipher\u8981\u6c42\u5bc6\u6587\u4e0e\u660e\u6587\u957f\u5ea6\u4e00\u81f4");
        }
        // DATA赋值
        System.arraycopy(cipherData, 0, raw, DATA_OFFSET, cipherData.length);
        // crc赋值
        System.arraycopy(CrcUtil.calculate(cipherData), 0, raw, raw.length - CRC_LENGTH, CRC_LENGTH);
        return raw;
    }

    @Override
    public int getVersion() {
        return 0;
    }

    @Override
    public int getCipherType() {
        // Exposed through ProtocolCodec.getCipherType; encode ignores it and derives the type from
        // whether a cipher is passed.
        return ProtocolCodec.CIPHER_CUSTOM;
    }
}
