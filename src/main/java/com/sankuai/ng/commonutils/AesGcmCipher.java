/*
 * Encrypts and decrypts with AES in GCM mode, using a 128-bit tag and a fresh 12-byte random IV
 * for each encryption. encrypt writes one byte holding the IV length, then the IV, then the
 * ciphertext with its tag, and decrypt reads back that same layout. The string methods use the key
 * string's bytes as the key and Base64-encode or decode the result. Each thread keeps its own
 * Cipher in a ThreadLocal and initialises it again before every use.
 */
package com.sankuai.ng.commonutils;

import java.nio.ByteBuffer;
import java.security.Provider;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES GCM加解密
 */
public final class AesGcmCipher {
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    /**
     * doFinal appends this 16-byte tag to the ciphertext, so the output grows by 16 bytes.
     */
    private static final int    TAG_LENGTH_BITS = 128;
    private static final int    IV_LENGTH = 12;

    /* 索引 0 对应 16 字节密钥，其他索引对应 32 字节密钥 */
    private static final int KEY_SIZE_INDEX = 0;

    private final SecureRandom random;
    private final Provider provider;
    /**
     * A Cipher keeps state between init and doFinal, so each thread builds its own on first use
     * and then reuses it.
     */
    private ThreadLocal<Cipher> cipherCache = new ThreadLocal<>();

    public AesGcmCipher(final SecureRandom random, final Provider provider) {
        this.random = random;
        this.provider = provider;
    }

    public AesGcmCipher() {
        this(new SecureRandom(), null);
    }

    public AesGcmCipher(final SecureRandom random) {
        this(random, null);
    }

    /**
     * AES加密
     *
     * @param rawEncryptionKey 密钥长度必须为16或32字节，即128或256比特
     * @param rawData 原始数据
     */
    public String encryptString(final String rawEncryptionKey, final String rawData) throws Exception {
        if (StringUtils.isEmpty((CharSequence) rawEncryptionKey) || StringUtils.isEmpty((CharSequence) rawData)) {
            throw new IllegalArgumentException("rawEncryptionKey or rawData can not be null");
        }
        return Base64Utils.encode(encrypt(rawEncryptionKey.getBytes(), rawData.getBytes(), null));
    }

    /**
     * AES加密
     *
     * @param key 密钥长度必须为16或32字节，即128或256比特
     * @param data 原始数据
     * @param aad 额外附加的数据
     */
    public byte[] encrypt(final byte[] key, final byte[] data, final byte[] aad) throws Exception {
        // Only keys shorter than 16 bytes are rejected here. Other lengths AES does not accept
        // fail in cipher.init and come back as "could not encrypt".
        if (key.length < 16) {
            throw new IllegalArgumentException("key length must be longer than 16 bytes");
        }
        try {
            final Cipher cipher = getCipher();

            // 每次加密使用新的随机IV，IV随密文一起输出
            final byte[] iv = new byte[IV_LENGTH];
            (random != null ? random : new SecureRandom()).nextBytes(iv);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(TAG_LENGTH_BITS, iv));
            // Decryption only succeeds when decrypt is given the same aad, or null when none was
            // used.
            if (aad != null)
                cipher.updateAAD(aad);
            final byte[] ciphertext = cipher.doFinal(data);
            // For 5 bytes of data the buffer holds 1 + 12 + 5 + 16 (tag) = 34 bytes.
            final ByteBuffer buffer = ByteBuffer.allocate(iv.length + 1 /* Byte for IV length */ + ciphertext.length);
            buffer.put((byte) iv.length);
            buffer.put(iv);
            buffer.put(ciphertext);
            return buffer.array();
        } catch (final Exception e) {
            throw new Exception("could not encrypt", e);
        }
    }

    /**
     * AES解密
     *
     * @param rawEncryptionKey 密钥长度必须为16或32字节，即128或256比特
     * @param encryptedData 加密的数据
     */
    public String decryptString(final String rawEncryptionKey, final String encryptedData) throws Exception {
        if (StringUtils.isEmpty((CharSequence) rawEncryptionKey) || StringUtils.isEmpty((CharSequence) encryptedData)) {
            throw new IllegalArgumentException("rawEncryptionKey or encryptedData can not be null");
        }
        return new String(decrypt(rawEncryptionKey.getBytes(), Base64Utils.decode(encryptedData), null));
    }

    /**
     * AES解密
     *
     * @param key 密钥长度必须为16或32字节，即128或256比特
     * @param encrypted 加密的数据
     * @param aad 额外附加的数据
     */
    public byte[] decrypt(final byte[] key, final byte[] encrypted, final byte[] aad) throws Exception {
        try {
            ByteBuffer buffer = ByteBuffer.wrap(encrypted);
            // The first byte gives the IV length, which is 12 for data made by encrypt. The IV
            // bytes follow, and the remaining bytes are the ciphertext with its tag.
            byte[] iv = new byte[buffer.get()];
            buffer.get(iv);
            byte[] data = new byte[buffer.remaining()];
            buffer.get(data);
            final Cipher cipher = getCipher();
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(TAG_LENGTH_BITS, iv));
            if (aad != null)
                cipher.updateAAD(aad);
            // doFinal checks the tag. A wrong key, changed data or a different aad makes it throw,
            // and that error is wrapped as "could not decrypt".
            return cipher.doFinal(data);
        } catch (final Exception e) {
            throw new Exception("could not decrypt", e);
        }
    }

    /**
     * Uses the given provider when one is set, otherwise the default lookup. A failed lookup is
     * thrown as IllegalStateException.
     */
    private Cipher getCipher() {
        Cipher cipher = cipherCache.get();
        if (cipher == null) {
            try {
                cipher = (provider != null) ?
                        Cipher.getInstance(TRANSFORMATION, provider) :
                        Cipher.getInstance(TRANSFORMATION);
            } catch (final Exception e) {
                throw new IllegalStateException("could not get cipher instance", e);
            }
            cipherCache.set(cipher);
            return cipherCache.get();
        }
        return cipher;
    }

    /**
     * Index 0 gives a 16-byte key size, and any other index gives 32.
     */
    public int keySize(final int index) {
        return index == KEY_SIZE_INDEX ? 16 : 32;
    }
}
