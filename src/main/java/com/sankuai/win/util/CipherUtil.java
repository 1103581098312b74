/*
 * Wraps one encrypting and one decrypting javax.crypto Cipher, both set up once in a constructor
 * and reused by every instance call. Each call locks on the Cipher it uses, so callers on several
 * threads take turns per direction. The string methods add UTF-8 and Base64Codec on top of the
 * byte methods. The byte-level encrypt and decrypt methods return null instead of throwing. Static
 * helpers generate a 2048-bit RSA pair or random key bytes, rebuild RSA keys from raw big-endian
 * integers, and run one-off operations with a fresh Cipher.
 */
package com.sankuai.win.util;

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

import com.sankuai.ng.common.log.LogHelper;

/**
 *
 * 类CipherUtil
 * 加密算法工具类
 */
public class CipherUtil {
    /**
     * Transformation string for RSA with PKCS#1 padding; the class never picks it itself, so
     * callers pass it to the Key constructor or to encryptWith and decryptWith.
     */
    public static final String RSA_TRANSFORM = "RSA/ECB/PKCS1Padding";

    /**
     * Default for the byte[] constructor; PKCS5 padding rounds output up to the next 16-byte AES
     * block, e.g. 5 plaintext bytes give 16 and 16 bytes give 32.
     */
    public static final String AES_TRANSFORM = "AES/ECB/PKCS5Padding";
    /**
     * Each Cipher keeps state between calls, so each one is also the lock for its own direction.
     * After the Key constructor either may be null when no key was given.
     */
    private Cipher encryptCipher, decryptCipher;
    private static String TAG = "Crypt";
    /**
     * Shared random source for generateKeyPair seeding and generateRandomKey.
     */
    private final static Random RANDOM = new SecureRandom();

    /**
     * 创建AES 加密算法
     *
     * @param key
     */
    public CipherUtil(byte[] key) {
        this(key, AES_TRANSFORM);
    }

    /**
     * 创建 指定加密算法的 加密算法
     *
     * @param key
     * @param transform
     */
    public CipherUtil(byte[] key, String transform) {
        // The bytes are always wrapped as an AES key whatever transform is given, so the transform
        // has to be an AES one. A key length the provider rejects makes init throw.
        SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
        try {
            encryptCipher = Cipher.getInstance(transform);
            decryptCipher = Cipher.getInstance(transform);
            decryptCipher.init(Cipher.DECRYPT_MODE, skeySpec);
            encryptCipher.init(Cipher.ENCRYPT_MODE, skeySpec);
        } catch (Exception e) {
            LogHelper.logError(TAG, e);
            // Unlike the Key constructor, a setup failure here is logged and rethrown as
            // IllegalArgumentException, so no half-built instance escapes.
            throw new IllegalArgumentException(e);
        }
    }

    /*
     *
     * 创建密码器 RSA
     */
    public CipherUtil(Key ecryptKey, Key decryptKey, String transform) {
        // A null key leaves that direction's field null, giving an encrypt-only or decrypt-only
        // instance, e.g. with just a public key. Setup exceptions are only logged, so the object
        // is still built. A call in the affected direction then ends in its catch and returns
        // null.
        try {
            if (ecryptKey != null) {
                this.encryptCipher = Cipher.getInstance(transform);
                this.encryptCipher.init(Cipher.ENCRYPT_MODE, ecryptKey);
            }
            if (decryptKey != null) {
                this.decryptCipher = Cipher.getInstance(transform);
                decryptCipher.init(Cipher.DECRYPT_MODE, decryptKey);
            }
        } catch (Exception e) {
            LogHelper.logError(TAG, e);
        }
    }

    /**
     * 加密数据
     *
     * @param buf 待加密的数据
     * @return 加密后的数据
     */
    public byte[] encrypt(byte[] buf) {
        try {
            // doFinal finishes the message and resets the cipher, so each call is an independent
            // message. The lock stops two threads interleaving on the shared Cipher. A null cipher
            // makes synchronized throw, which the catch turns into null.
            synchronized (encryptCipher) {
                return encryptCipher.doFinal(buf);
            }
        } catch (Exception e) {
            LogHelper.logError(TAG, e);
            return null;
        }
    }

    /**
     * 加密数据
     *
     * @param buf    待加密的数据
     * @param offset 从buff的哪个位置开始
     * @param len    待加密的长度
     * @return 加密后的数据
     */
    public byte[] encrypt(byte[] buf, int offset, int len) {
        try {
            synchronized (encryptCipher) {
                // Only buf[offset, offset + len) is encrypted; an out-of-range slice throws inside
                // and comes back as null.
                return encryptCipher.doFinal(buf, offset, len);
            }
        } catch (Exception e) {
            LogHelper.logError(TAG, e);
            return null;
        }
    }

    /**
     * 解密数据
     *
     * @param buff 待解密的数据
     * @return 解密后的数据
     */
    public byte[] decrypt(byte[] buff) {
        try {
            synchronized (decryptCipher) {
                // Unlike encrypt, failures are not logged; any Throwable, such as a wrong key or
                // bad padding, simply yields null.
                return decryptCipher.doFinal(buff);
            }
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * 解密数据
     *
     * @param buff 从buff
     * @param pos  开始解密的位置
     * @param len  长度
     */
    public byte[] decrypt(byte[] buff, int pos, int len) {
        try {
            synchronized (decryptCipher) {
                // Decrypts only buff[pos, pos + len); a bad range or bad data yields null without
                // logging.
                return decryptCipher.doFinal(buff, pos, len);
            }
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * 解密字符串
     * <p>
     * base64(data)解码后得到的UTF-8编码字节数组，解密后还原成字符穿使用UTF-8编码
     *
     * @param str base64(base64解码后，为解密后的bytes)
     */
    public String decryptString(String str) {
        if (str != null) {
            byte[] buff;
            // Null input is returned as null. If decoding gives null, the original string is
            // returned unchanged.
            buff = Base64Codec.decode(str);
            if (buff != null) {
                byte[] res = decrypt(buff);
                // Cleared first so that a decryption or UTF-8 failure returns null rather than the
                // ciphertext that came in.
                str = null;
                if (res != null) {
                    try {
                        str = new String(res, "UTF-8");
                    } catch (Throwable e) {
                    }
                }
            }
        }
        return str;
    }

    /**
     * 将字符串加密成字符串
     * <p>
     * 字符串使用UTF-8编码
     *
     * @param str
     */
    public String encryptString(String str) {
        if (str != null) {
            try {
                // Any exception from UTF-8 encoding, encryption or Base64 encoding is caught and
                // turned into a null result.
                str = Base64Codec.encodeBytes(encrypt(str.getBytes("UTF-8")));
            } catch (Throwable e) {
                str = null;
            }
        }
        return str;
    }

    /**
     * 将数组转换为文本形式
     *
     * @param b
     */
    private static String toHex(byte[] b) {
        // Produces space-separated two-digit lowercase hex with a length suffix, e.g. {0x0A, 0xFF}
        // gives " 0a ff  len=2".
        StringBuilder sb = new StringBuilder(b.length * 2 + 8);
        for (byte aB : b) {
            // Masking with 0xff maps the signed byte to 0..255, so -1 prints as "ff" rather than
            // "ffffffff".
            String str = Integer.toHexString(0xff & aB);
            sb.append(" ");
            if (str.length() < 2)
                sb.append('0');
            sb.append(str);
        }
        return sb.append("  ").append("len=").append(b.length).toString();
    }

    /**
     * 将数组转换为文本形式
     *
     * @param b
     */
    public static String toHex(byte[] b, int pos) {
        // Prints from pos to the end, and the suffix counts only printed bytes, e.g. a 4-byte
        // array with pos 1 shows three bytes and len=3.
        StringBuilder sb = new StringBuilder(b.length * 2 + 8);
        String str;
        int len = b.length;
        for (int i = pos; i < len; i++) {
            str = Integer.toHexString(0xff & b[i]);
            sb.append(" ");
            if (str.length() < 2)
                sb.append('0');
            sb.append(str);
        }
        return sb.append("  ").append("len=").append(b.length - pos).toString();
    }


    /**
     * Encrypts through the range overload, then decrypts through the whole-array overload. The
     * second time is measured from the same start, so it includes encryption. str.getBytes uses
     * the platform charset, not UTF-8.
     */
    private static void logRoundTrip(CipherUtil pt, String str) {
        byte[] data = str.getBytes();
        LogHelper.info(TAG, "加密前：" + str + " len=" + data.length);
        long t = System.currentTimeMillis();
        byte[] buff = pt.encrypt(data, 0, data.length);
        LogHelper.info(TAG, "加密数据：" + toHex(buff) + " len=" + buff.length + "  time=" + (System.currentTimeMillis() - t));
        data = pt.decrypt(buff);
        if (data != null)
            LogHelper.info(TAG, "解密后：" + new String(data) + " len=" + data.length + "  time=" + (System.currentTimeMillis() - t));
        else
            LogHelper.info(TAG, "解密失败");
    }

    /**
     * Runs the same encrypt-then-decrypt steps and log lines as logRoundTrip.
     */
    private static void logCipherRoundTrip(CipherUtil pt, String str) {
        byte[] data = str.getBytes();
        LogHelper.info(TAG, "加密前：" + str + " len=" + data.length);
        long t = System.currentTimeMillis();
        byte[] buff = pt.encrypt(data, 0, data.length);
        LogHelper.info(TAG, "加密数据：" + toHex(buff) + " len=" + buff.length + "  time=" + (System.currentTimeMillis() - t));
        data = pt.decrypt(buff);
        if (data != null)
            LogHelper.info(TAG, "解密后：" + new String(data) + " len=" + data.length + "  time=" + (System.currentTimeMillis() - t));
        else
            LogHelper.info(TAG, "解密失败");
    }

    /**
     * 生成一个密匙对
     */
    public static KeyPair generateKeyPair() {
        KeyPair keyPair = null;
        // The two seed longs are written into this buffer. finally closes it whether or not
        // generation succeeds.
        ByteBuffer2 buffer = new ByteBuffer2(16);
        try {
            KeyPairGenerator keygen = KeyPairGenerator.getInstance("RSA"); // 建立
            SecureRandom random = new SecureRandom();
            //importseed
            buffer.writeLong(RANDOM.nextLong());
            buffer.writeLong(RANDOM.nextLong());
            // Seeds the generator's SecureRandom with bytes from RANDOM before a 2048-bit key size
            // is set; any failure is logged and null is returned.
            random.setSeed(buffer.getBuffer());
            keygen.initialize(2048, random);
            keyPair = keygen.generateKeyPair();
        } catch (Exception e) {
            LogHelper.logError(TAG, e);
        } finally {
            try {
                buffer.close();
            } catch (Exception ignore) {
            }
        }
        return keyPair;
    }

    /**
     * 产生随机的密匙
     */
    public static byte[] generateRandomKey() {
        // Fills the buffer with two random longs and returns its bytes. Any Throwable gives null,
        // and the buffer is closed quietly in every case.
        ByteBuffer2 buffer = ByteBuffer2.obtain();
        try {
            buffer.writeLong(RANDOM.nextLong());
            buffer.writeLong(RANDOM.nextLong());
            return buffer.toByteArray();
        } catch (Throwable e) {
            return null;
        } finally {
            IOTool2.closeQuietly(buffer);
        }
    }

    /**
     * 解析公共密匙
     *
     * @param buffN modulus
     */
    public static PublicKey parsePublicKey(byte[] buffN) {
        // new BigInteger reads big-endian two's complement, so a modulus with its top bit set
        // needs a leading 0x00 byte or it is read as negative. An empty array throws from here,
        // outside the try, to the caller.
        BigInteger m = new BigInteger(buffN);
        // The public exponent is fixed at 65537, so only the modulus travels in the bytes.
        BigInteger e = new BigInteger("65537");
        PublicKey publickey = null;
        try {
            RSAPublicKeySpec publicKeySpec = new RSAPublicKeySpec(m, e);
            KeyFactory keyfactory = KeyFactory.getInstance("RSA");
            publickey = keyfactory.generatePublic(publicKeySpec);
        } catch (Exception e1) {
            LogHelper.logError(TAG, e1);
        }
        return publickey;
    }

    /**
     * 解析私匙
     *
     * @param buffN modulus
     * @param buffE privateExponent
     * @return 失败时返回null
     */
    public static PrivateKey parsePrivateKey(byte[] buffN, byte[] buffE) {
        // Both arrays follow the same sign rule as parsePublicKey. Failures inside the try are
        // swallowed without logging and give null.
        BigInteger m = new BigInteger(buffN);
        BigInteger e = new BigInteger(buffE);
        PrivateKey privateKey = null;
        try {
            RSAPrivateKeySpec privateKeySpec = new RSAPrivateKeySpec(m, e);
            KeyFactory keyfactory = KeyFactory.getInstance("RSA");
            privateKey = keyfactory.generatePrivate(privateKeySpec);
        } catch (Exception e1) {
        }
        return privateKey;
    }

    /**
     * 用指定加密算法加密数据
     *
     * @param transform
     * @param key
     * @param data
     */
    public static byte[] encryptWith(String transform, Key key, byte[] data) throws Exception {
        // A new Cipher per call shares no state, so no locking is needed. Unlike the instance
        // methods, exceptions reach the caller.
        Cipher ci = Cipher.getInstance(transform);
        ci.init(Cipher.ENCRYPT_MODE, key);
        return ci.doFinal(data);
    }

    /**
     * 用指定解密算法解密数据
     *
     * @param transform
     * @param key
     * @param data
     */
    public static byte[] decryptWith(String transform, Key key, byte[] data) throws Exception {
        // Mirror of encryptWith in decrypt mode; padding or key errors propagate as exceptions.
        Cipher ci = Cipher.getInstance(transform);
        ci.init(Cipher.DECRYPT_MODE, key);
        return ci.doFinal(data);
    }
}
