/*
 * Encrypts and decrypts with AES in GCM mode, on whole byte arrays or as streams, under a raw key
 * and IV. Each method builds a fresh Cipher and gets its SecretKeySpec from makeKey. encrypt and
 * encryptOutputStream derive the real IV by passing iv and seq to EcdhCipher.rc4Transform, while
 * decrypt and encryptInputStream use iv as given.
 */
package dianping.com.nvtls.crypto;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesGcmCipher {

    /**
     * aes算法模式
     */
    public final static String ALGORITHM = "AES/GCM/NoPadding";

    /**
     * 转换密钥
     *
     * @param key 二进制密钥
     * @return Key 密钥
     * @throws Exception
     */
    private static Key makeKey(byte[] key) throws Exception {
        SecretKey secretKey = new SecretKeySpec(key, ALGORITHM);
        return secretKey;
    }

    /**
     * 解码
     *
     * @param data 待解码数据
     * @param key  二进制密钥
     * @return byte[] 解码数据
     * @throws Exception
     */
    public static byte[] decrypt(byte[] data, byte[] key, byte[] iv) throws Exception {
        Key k = makeKey(key);
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        // No seq step happens here, so the caller must supply the exact IV the data was encrypted
        // under; doFinal throws when the GCM tag does not match.
        cipher.init(Cipher.DECRYPT_MODE, k, new IvParameterSpec(iv));
        return cipher.doFinal(data);
    }

    /**
     * 编码
     *
     * @param data 待编码数据
     * @param key  二进制密钥
     * @return byte[] 编码数据
     * @throws Exception
     */
    public static byte[] encrypt(byte[] data, byte[] key, byte[] iv, int seq) throws Exception {
        Key k = makeKey(key);
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        // Big-endian, so seq 1 becomes {0, 0, 0, 1} and seq 256 becomes {0, 0, 1, 0}.
        byte[] seqDouble = ByteBuffer.allocate(4).putInt(seq).array();
        byte[] innerIv = EcdhCipher.rc4Transform(iv, seqDouble);
        cipher.init(Cipher.ENCRYPT_MODE, k, new IvParameterSpec(innerIv));
        return cipher.doFinal(data);
    }

    public static CipherOutputStream encryptOutputStream(OutputStream out, byte[] key, byte[] iv, int seq) throws Exception {
        Key k = makeKey(key);
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        byte[] seqDouble = ByteBuffer.allocate(4).putInt(seq).array();
        byte[] innerIv = EcdhCipher.rc4Transform(iv, seqDouble);
        cipher.init(Cipher.ENCRYPT_MODE, k, new IvParameterSpec(innerIv));
        // Written bytes come out encrypted into out, but the last block and the GCM tag are only
        // emitted when the stream is closed.
        CipherOutputStream cout = new CipherOutputStream(out, cipher);
        return cout;
    }

    public static CipherInputStream encryptInputStream(InputStream in, byte[] key, byte[] iv) throws Exception {
        Key k = makeKey(key);
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, k, new IvParameterSpec(iv));
        CipherInputStream cin = new CipherInputStream(in, cipher);
        return cin;
    }

}
