/*
 * Wraps javax.crypto ciphers for symmetric AES and key-based encryption such as RSA, adds Base64
 * string helpers, and offers static helpers to generate or rebuild RSA keys and to hex-dump bytes.
 * An instance owns one encrypt and one decrypt Cipher, both initialised in the constructor and
 * reused for every call; each call locks on the cipher it uses, because a Cipher holds state
 * between init and doFinal. Most failures are logged or ignored and turned into a null return
 * rather than thrown, so callers must check results.
 */
package com.sankuai.ng.common.utils.util;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.util.io.ByteBuf2;
import com.sankuai.ng.commonutils.Base64Utils;
import com.sankuai.ng.commonutils.IoUtils;

import java.math.BigInteger;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.RSAPrivateKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {
    public static final String RSA_TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    public static final String AES_TRANSFORMATION = "AES/ECB/PKCS5Padding";

    private static String TAG = "Crypt";

    /**
     * Shared SecureRandom behind the seed bytes in generateRsaKeyPair and generateSeed.
     */
    private static final Random RANDOM = new SecureRandom();

    private Cipher encryptCipher, decryptCipher;

    /**
     * The key must be a valid AES length (16, 24 or 32 bytes), or init fails and the constructor
     * throws.
     */
    public CryptoUtils(byte[] key) {
        this(key, AES_TRANSFORMATION);
    }

    /**
     * Builds both ciphers from the same raw AES key; any setup failure is logged and rethrown as
     * IllegalArgumentException, so a constructed instance has both ciphers ready.
     */
    public CryptoUtils(byte[] key, String transformation) {
        SecretKeySpec aesKey = new SecretKeySpec(key, "AES");
        try {
            this.encryptCipher = Cipher.getInstance(transformation);
            this.decryptCipher = Cipher.getInstance(transformation);
            decryptCipher.init(Cipher.DECRYPT_MODE, aesKey);
            encryptCipher.init(Cipher.ENCRYPT_MODE, aesKey);
        } catch (Exception ex) {
            LogHelper.logError(TAG, ex);
            throw new IllegalArgumentException(ex);
        }
    }

    /**
     * Either key may be null, leaving that direction's cipher unset; encrypt or decrypt then
     * throws inside its try on the null lock and returns null. Setup errors here are only logged,
     * so the object is still created.
     */
    public CryptoUtils(Key encryptKey, Key decryptKey, String algorithm) {
        try {
            if (encryptKey != null) {
                this.encryptCipher = Cipher.getInstance(algorithm);
                encryptCipher.init(Cipher.ENCRYPT_MODE, encryptKey);
            }
            if (decryptKey != null) {
                this.decryptCipher = Cipher.getInstance(algorithm);
                decryptCipher.init(Cipher.DECRYPT_MODE, decryptKey);
            }
        } catch (Exception ex) {
            LogHelper.logError(TAG, ex);
        }
    }

    /**
     * Encrypts the whole array in one doFinal, which also resets the cipher for the next call;
     * returns null after logging on any exception.
     */
    public byte[] encrypt(byte[] tmp) {
        try {
            synchronized (this.encryptCipher) {
                return this.encryptCipher.doFinal(tmp);
            }
        } catch (Exception ex) {
            LogHelper.logError(TAG, ex);
        }
        return null;
    }

    public byte[] encrypt(byte[] tmp, int offset, int length) {
        try {
            synchronized (this.encryptCipher) {
                return this.encryptCipher.doFinal(tmp, offset, length);
            }
        } catch (Exception ex) {
            LogHelper.logError(TAG, ex);
        }
        return null;
    }

    /**
     * Returns null on any failure, such as a wrong key or bad padding, without logging it.
     */
    public byte[] decrypt(byte[] tmp) {
        try {
            synchronized (this.decryptCipher) {
                return this.decryptCipher.doFinal(tmp);
            }
        } catch (Throwable ex) {
        }
        return null;
    }

    public byte[] decrypt(byte[] tmp, int offset, int length) {
        try {
            synchronized (this.decryptCipher) {
                return this.decryptCipher.doFinal(tmp, offset, length);
            }
        } catch (Throwable ex) {
        }
        return null;
    }

    /**
     * Base64-decodes, decrypts and reads the result as UTF-8. Null input returns null; if decoding
     * gives null the input comes back unchanged; if decryption fails the result is null.
     */
    public String decryptString(String tmp) {
        if (tmp != null) {
            byte[] encryptData = Base64Utils.decode(tmp);
            if (encryptData != null) {
                byte[] output = this.decrypt(encryptData);
                tmp = null;
                if (output != null) {
                    try {
                        tmp = new String(output, "UTF-8");
                    } catch (Throwable e) {
                    }
                }
            }
        }
        return tmp;
    }

    /**
     * Encrypts the UTF-8 bytes and returns them Base64-encoded; if anything throws, the original
     * plaintext is returned.
     */
    public String encryptString(String tmp) {
        try {
            if (tmp != null) {
                byte[] input = tmp.getBytes("UTF-8");
                input = this.encrypt(input);
                tmp = Base64Utils.encode(input);
            }
        } catch (Throwable e) {
        }
        return tmp;
    }

    /**
     * Prints each byte as a space and two lowercase hex digits, then the length; masking with 0xFF
     * keeps negative bytes from turning into ffffffff. For {0x0A, (byte) 0xFF} the output is " 0a
     * ff  len=2".
     */
    private static String toHexDump(byte[] data) {
        StringBuilder output = new StringBuilder(data.length * 2 + 8);
        for (byte b : data) {
            String hex = Integer.toHexString(b & 0xFF);
            output.append(" ");
            if (hex.length() < 2) {
                output.append('0');
            }
            output.append(hex);
        }
        return output.append("  len=").append(data.length).toString();
    }

    /**
     * Like toHexDump but starts at offset, and the reported length counts only the bytes from
     * offset onward.
     */
    public static String toHexDumpFrom(byte[] data, int offset) {
        StringBuilder output = new StringBuilder(data.length * 2 + 8);
        for (int i = offset, c = data.length; i < c; i++) {
            String hex = Integer.toHexString(data[i] & 0xFF);
            output.append(" ");
            if (hex.length() < 2) {
                output.append('0');
            }
            output.append(hex);
        }
        return output.append("  len=").append(data.length - offset).toString();
    }

    /**
     * Encrypts and then decrypts the input's default-charset bytes with the same instance, logging
     * plaintext, hex ciphertext and elapsed milliseconds; t is not reset, so the second time is
     * cumulative.
     */
    private static void logRoundTrip(CryptoUtils encrypt, String input) {
        byte[] data = input.getBytes();
        LogHelper.info(TAG, "加密前：" + input + " len=" + data.length);
        long t = System.currentTimeMillis();
        data = encrypt.encrypt(data, 0, data.length);
        LogHelper.info(TAG, "加密数据：" + toHexDump(data) + " len=" + data.length + "  time=" + (System.currentTimeMillis() - t));
        data = encrypt.decrypt(data);
        if (data != null) {
            LogHelper.info(TAG, "解密后：" + new String(data) + " len=" + data.length + "  time=" + (System.currentTimeMillis() - t));
        } else {
            LogHelper.info(TAG, "解密失败");
        }
    }

    private static void logRoundTripCopy(CryptoUtils encrypt, String input) {
        byte[] data = input.getBytes();
        LogHelper.info(TAG, "加密前：" + input + " len=" + data.length);
        long t = System.currentTimeMillis();
        data = encrypt.encrypt(data, 0, data.length);
        LogHelper.info(TAG, "加密数据：" + toHexDump(data) + " len=" + data.length + "  time=" + (System.currentTimeMillis() - t));
        data = encrypt.decrypt(data);
        if (data != null) {
            LogHelper.info(TAG, "解密后：" + new String(data) + " len=" + data.length + "  time=" + (System.currentTimeMillis() - t));
        } else {
            LogHelper.info(TAG, "解密失败");
        }
    }

    /**
     * Makes a 2048-bit RSA key pair with a fresh SecureRandom seeded from 16 bytes drawn from
     * RANDOM; returns null after logging if generation fails.
     */
    public static KeyPair generateRsaKeyPair() {
        KeyPair result = null;
        ByteBuf2 buffer = new ByteBuf2(16);
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            SecureRandom random = new SecureRandom();
            buffer.writeLong(RANDOM.nextLong());
            buffer.writeLong(RANDOM.nextLong());
            random.setSeed(buffer.getBytes());
            generator.initialize(2048, random);
            result = generator.generateKeyPair();
        } catch (Exception ex) {
            LogHelper.logError(TAG, ex);
        } finally {
            try {
                buffer.close();
            } catch (Exception error) {
            }
        }
        return result;
    }

    /**
     * Returns 16 random bytes made from two longs written to a buffer from ByteBuf2.obtain(), or
     * null if that throws; the buffer is closed either way.
     */
    public static byte[] generateSeed() {
        ByteBuf2 buffer = ByteBuf2.obtain();
        try {
            buffer.writeLong(RANDOM.nextLong());
            buffer.writeLong(RANDOM.nextLong());
            return buffer.toByteArray();
        } catch (Throwable ex) {
        } finally {
            IoUtils.closeQuietly(buffer);
        }
        return null;
    }

    /**
     * Rebuilds an RSA public key from the modulus and the fixed exponent 65537. BigInteger reads
     * the bytes as signed big-endian, so a modulus whose first byte has its top bit set needs a
     * leading zero byte to stay positive.
     */
    public static PublicKey toPublicKey(byte[] modulusBytes) {
        BigInteger modulus = new BigInteger(modulusBytes);
        BigInteger public_exp = new BigInteger("65537");
        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            RSAPublicKeySpec key_spec = new RSAPublicKeySpec(modulus, public_exp);
            return keyFactory.generatePublic(key_spec);
        } catch (Exception ex) {
            LogHelper.logError(TAG, ex);
        }
        return null;
    }

    /**
     * Rebuilds an RSA private key from the modulus and private exponent, both read as signed
     * big-endian as in toPublicKey; returns null on failure without logging.
     */
    public static PrivateKey toPrivateKey(byte[] modulusBytes, byte[] exponentBytes) {
        BigInteger modulus = new BigInteger(modulusBytes);
        BigInteger private_exp = new BigInteger(exponentBytes);
        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            RSAPrivateKeySpec key_spec = new RSAPrivateKeySpec(modulus, private_exp);
            return keyFactory.generatePrivate(key_spec);
        } catch (Exception ex) {
        }
        return null;
    }

    /**
     * Uses a new Cipher per call, so no lock is needed and exceptions reach the caller, unlike the
     * instance methods.
     */
    public static byte[] encryptWith(String algorithm, Key key, byte[] input) throws Exception {
        Cipher cipher = Cipher.getInstance(algorithm);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return cipher.doFinal(input);
    }

    public static byte[] decryptWith(String algorithm, Key key, byte[] input) throws Exception {
        Cipher cipher = Cipher.getInstance(algorithm);
        cipher.init(Cipher.DECRYPT_MODE, key);
        return cipher.doFinal(input);
    }
}
