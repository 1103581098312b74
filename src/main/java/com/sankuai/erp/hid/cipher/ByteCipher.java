package com.sankuai.erp.hid.cipher;

/**
 * Encrypts and decrypts reader frame data. The result must have the same length as the input,
 * since the frame's length byte holds the plaintext length.
 */
public interface ByteCipher {
    byte[] encrypt(byte[] data);

    byte[] decrypt(byte[] data);
}
