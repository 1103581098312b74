package com.sankuai.erp.hid.cipher;

import com.sankuai.erp.hid.protocol.ProtocolCodec;

/**
 * The built-in ciphers by the type code of a frame head. Only the plain one is built in; a custom
 * cipher (ProtocolCodec.CIPHER_CUSTOM) is supplied by the app through ICReaderSdk.setCipher.
 */
public final class CipherFactory {

    private static final ByteCipher PLAIN = new ByteCipher() {
        @Override
        public byte[] encrypt(byte[] data) {
            return data == null ? new byte[0] : data.clone();
        }

        @Override
        public byte[] decrypt(byte[] data) {
            return data == null ? new byte[0] : data.clone();
        }
    };

    private CipherFactory() {
    }

    public static ByteCipher getCipher(int cipherType) {
        if (cipherType == ProtocolCodec.CIPHER_PLAIN) {
            return PLAIN;
        }
        throw new IllegalArgumentException("unsupported cipher type " + cipherType);
    }
}
