/*
 * Encrypts and decrypts strings with AES-GCM or RSA through the Bouncy Castle provider, prefixing
 * every output with a 16-character hex tag so later calls can tell ciphertext from plaintext. The
 * tag is the middle 16 hex digits of the MD5 of the Base64 body, with its first digit XORed by 1
 * for AES or 2 for RSA; renovate writes it and matchDigest checks it. encryptAES skips AES-tagged
 * input, encryptRSA skips input with either tag, and decrypt routes by tag. The AES key string
 * seeds a SHA1PRNG that generates the 256-bit key, so both directions rebuild the same key.
 */
package com.sankuai.sjst.rawa2.crypto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.util.encoders.Base64;
import org.bouncycastle.util.encoders.Hex;

/**
 * 默认加解密
 *
 */
@SuppressWarnings("all")
public class DefaultCrypto {

    private static final String CHARSET = "UTF-8";
    /**
     * GCM nonce length in bytes; the nonce is stored in front of the ciphertext.
     */
    private static final int NONCE_BYTE_SIZE = 12;
    private static final int MAC_BIT_SIZE = 128;
    /**
     * XOR masks applied to the tag's first hex digit; their distinct values keep AES and RSA tags
     * apart.
     */
    private static final int ALGORITHM_AES = 1;
    private static final int ALGORITHM_RSA = 1 << 1;
    private static final String AES_LITERAL = "AES";
    private static final String RSA_LITERAL = "RSA";

    static {
        // Registers the provider named "BC", which every getInstance call below requests
        // explicitly.
        Security.addProvider(new BouncyCastleProvider());
    }


    private DefaultCrypto() {
        //默认构造器
    }

    static boolean hasEncrypted(String key, String ciphertext) {
        return matchDigest(ALGORITHM_AES, ciphertext);
    }

    /**
     * Output depends only on the key and the plaintext, because both the AES key and the nonce
     * come from seeded generators. Example: 5 UTF-8 bytes encrypt to 5 bytes plus a 16-byte GCM
     * tag; adding the 12-byte nonce gives 33 bytes, which Base64 encodes to 44 characters, and the
     * 16-character prefix brings the total to 60.
     */
    static String encryptAES(String key, String plaintext) {
        if (plaintext == null) {
            return null;
        }
        if (hasEncrypted(key, plaintext)) {
            return plaintext;
        }
        try {
            byte[] inputData = plaintext.getBytes(CHARSET);
            SecureRandom sRand = getRandom();
            // Seeding before any output makes the generated key depend on the key string alone, so
            // decryptAES regenerates the identical key.
            sRand.setSeed(key.getBytes());
            KeyGenerator aesgen = KeyGenerator.getInstance(AES_LITERAL, "BC");
            aesgen.init(256, sRand);
            // aes key
            SecretKey skey = aesgen.generateKey();
            SecretKeySpec aesKeySpec = new SecretKeySpec(skey.getEncoded(), AES_LITERAL);
            // init variable
            byte[] iv = new byte[NONCE_BYTE_SIZE];
            sRand = getRandom();

            // derive iv from a random seeded with sha256(sha1(plaintext))
            sRand.setSeed(sha2(sha1(plaintext)).getBytes());

            sRand.nextBytes(iv);
            // cipher
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding", "BC");
            GCMParameterSpec parameterSpec = new GCMParameterSpec(MAC_BIT_SIZE, iv);

            cipher.init(Cipher.ENCRYPT_MODE, aesKeySpec, parameterSpec);
            byte[] result = cipher.doFinal(inputData);
            // concat iv and result
            byte[] encrypted = new byte[result.length + NONCE_BYTE_SIZE];
            // Lays out the nonce first, then ciphertext plus tag; decryptAES splits the data at
            // the same 12-byte offset.
            System.arraycopy(iv, 0, encrypted, 0, iv.length);
            System.arraycopy(result, 0, encrypted, iv.length, result.length);
            plaintext = renovate(ALGORITHM_AES, new String(Base64.encode(encrypted)));
        } catch (final Exception e) {
            throw new IllegalStateException(e);
        }
        return plaintext;
    }

    static String decryptAES(String key, String ciphertextOrPlaintext) {
        // Input that is null, 16 characters or shorter, or lacks the AES tag is treated as
        // plaintext and returned unchanged.
        if (ciphertextOrPlaintext == null || ciphertextOrPlaintext.length() <= 16 || !hasEncrypted(key, ciphertextOrPlaintext)) {
            return ciphertextOrPlaintext;
        }
        ciphertextOrPlaintext = ciphertextOrPlaintext.substring(16); //trimming md5
        byte[] decodeText = Base64.decode(ciphertextOrPlaintext);
        try {
            KeyGenerator aesgen = KeyGenerator.getInstance("AES", "BC");
            SecureRandom sRand = getRandom();
            sRand.setSeed(key.getBytes());
            aesgen.init(256, sRand);

            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding", "BC");
            // Reads the nonce from the first 12 decoded bytes; the remaining bytes are ciphertext
            // plus tag. A wrong key fails tag verification and surfaces as an
            // IllegalStateException.
            GCMParameterSpec parameterSpec = new GCMParameterSpec(MAC_BIT_SIZE, decodeText, 0, NONCE_BYTE_SIZE);
            SecretKeySpec aesKeySpec = new SecretKeySpec(aesgen.generateKey().getEncoded(), "AES");
            cipher.init(Cipher.DECRYPT_MODE, aesKeySpec, parameterSpec);
            byte[] output = cipher.doFinal(decodeText, NONCE_BYTE_SIZE, decodeText.length - NONCE_BYTE_SIZE);
            ciphertextOrPlaintext = new String(output, CHARSET);
        } catch (final Exception e) {
            throw new IllegalStateException(e);
        }
        return ciphertextOrPlaintext;
    }

    /**
     * Encrypts the toString of any object as UTF-8. A null key, or input that already carries an
     * AES or RSA tag, is returned unchanged.
     */
    static String encryptRSA(String key, Object param) {
        String plaintext = null;
        if (param == null) {
            return null;
        }
        plaintext = param.toString();
        if (key == null || hasEncrypted(key, plaintext) || matchDigest(ALGORITHM_RSA, plaintext)) {
            return plaintext;
        }
        // Picks the chunk size from the Base64 public-key length: under 220 characters gives
        // 117-byte chunks, otherwise 245.
        int blockLen = (key.length() < 220) ? 117 : 245;
        try {
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(Base64.decode(key));
            KeyFactory kf = KeyFactory.getInstance(RSA_LITERAL, "BC");
            PublicKey rsaPubKey = kf.generatePublic(keySpec);
            Cipher cipher = Cipher.getInstance(RSA_LITERAL, "BC");
            cipher.init(Cipher.ENCRYPT_MODE, rsaPubKey);
            byte[] b = plaintext.getBytes(CHARSET);
            b = slice(cipher, b, blockLen);
            plaintext = renovate(ALGORITHM_RSA, new String(Base64.encode(b)));
        } catch (final Exception e) {
            throw new IllegalStateException(e);
        }
        return plaintext;
    }

    /**
     * Strips the first 16 characters without checking them, so the input must already carry the
     * RSA tag, as decrypt ensures; the key must be non-null. Blocks are 128 bytes, or 256 when the
     * Base64 private key is at least 850 characters.
     */
    static String decryptRSA(String key, String ciphertext) {
        if (ciphertext == null || ciphertext.length() <= 16) {
            return ciphertext;
        }
        int len = 128;
        if (key.length() >= 850) {
            len = 256;
        }
        ciphertext = ciphertext.substring(16);
        try {
            byte[] ciphertextByte = Base64.decode(ciphertext);
            PKCS8EncodedKeySpec pksSpec = new PKCS8EncodedKeySpec(Base64.decode(key));
            KeyFactory kf = KeyFactory.getInstance(RSA_LITERAL, "BC");
            Cipher cipher = Cipher.getInstance(RSA_LITERAL, "BC");
            PrivateKey rsaPriKey = kf.generatePrivate(pksSpec);
            cipher.init(Cipher.DECRYPT_MODE, rsaPriKey);
            byte[] unsliced = slice(cipher, ciphertextByte, len);
            ciphertext = new String(unsliced, CHARSET);
        } catch (final Exception e) {
            throw new IllegalStateException(e);
        }
        return ciphertext;
    }

    /**
     * Runs one doFinal per chunk of at most len bytes and concatenates the outputs. Example: 300
     * bytes with len 245 gives doFinal(0,245) then doFinal(245,55); the offset then becomes 490
     * and the loop stops. Empty input yields an empty array.
     */
    private static byte[] slice(Cipher cipher, byte[] ciphertext, int len) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int inputLen = ciphertext.length;
        int offSet = 0;
        byte[] cache;
        int i = 0;
        try {
            try {
                while (inputLen - offSet > 0) {
                    if (inputLen - offSet > len) {
                        cache = cipher.doFinal(ciphertext, offSet, len);
                    } else {
                        cache = cipher.doFinal(ciphertext, offSet, inputLen - offSet);
                    }
                    out.write(cache, 0, cache.length);
                    i++;
                    offSet = i * len;
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return out.toByteArray();
        } finally {
            try {
                out.close();
            } catch (IOException e) {
                //ignore
            }
        }
    }

    /**
     * Tests the AES tag first; input with neither tag is returned unchanged, and the same key
     * string goes to whichever decryptor runs.
     */
    static String decrypt(String key, String ciphertextOrPlaintext) {
        if (ciphertextOrPlaintext == null || ciphertextOrPlaintext.length() <= 16) {
            return ciphertextOrPlaintext;
        }
        if (matchDigest(ALGORITHM_AES, ciphertextOrPlaintext)) {
            ciphertextOrPlaintext = decryptAES(key, ciphertextOrPlaintext);
        } else if (matchDigest(ALGORITHM_RSA, ciphertextOrPlaintext)) {
            ciphertextOrPlaintext = decryptRSA(key, ciphertextOrPlaintext);
        }
        return ciphertextOrPlaintext;
    }

    /*====== 工具方法 ======*/
    public static SecureRandom getRandom() {
        SecureRandom sRand;
        try {
            // keys are derived from a seeded SHA1PRNG: only the JDK's own is deterministic (Conscrypt's is not)
            sRand = Security.getProvider("SUN") != null ? SecureRandom.getInstance("SHA1PRNG", "SUN") : SecureRandom.getInstance("SHA1PRNG");
        } catch (Exception e) {
            // If the preferred lookup throws, tries the provider registered as "Crypto"; if that
            // also fails, the call ends with a RuntimeException.
            try {
                sRand = SecureRandom.getInstance("SHA1PRNG", "Crypto");
            } catch (Exception e2) {
                throw new RuntimeException("not found Crypto provider for SecureRandom", e2);
            }
        }
        return sRand;
    }

    /**
     * Example: if the MD5 part starts with 'a' (10), AES gives 10^1=11, so the tag begins with
     * 'b'; RSA gives 10^2=8, so it begins with '8'.
     */
    private static String renovate(int codeType, String ciphertext) {
        return replaceFirstChar(md5(ciphertext), codeType) + ciphertext;
    }

    /**
     * XOR is its own inverse, so reapplying this kind's mask to the stored first digit restores
     * the plain MD5 digits only when the tag was written for this kind; otherwise the comparison
     * fails.
     */
    private static boolean matchDigest(int codeType, String ciphertext) {
        if (ciphertext == null || ciphertext.length() <= 16) {
            return false;
        }
        String codeAndMd5 = ciphertext.substring(0, 16);
        ciphertext = ciphertext.substring(16);
        codeAndMd5 = replaceFirstChar(codeAndMd5, codeType);
        return codeAndMd5.equals(md5(ciphertext));
    }

    private static String md5(String ciphertext) {
        byte[] digest = null;
        try {
            digest = MessageDigest.getInstance("MD5", "BC").digest(ciphertext.getBytes());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        String md5 = new String(Hex.encode(digest));
        StringBuilder md5After = new StringBuilder();
        // An MD5 hex string is 32 characters, so this padding loop runs zero times and
        // substring(8,24) keeps the middle 16 digits.
        for (int i = 0; i < (24 - md5.length()); i++) {
            md5After.append("0");
        }
        md5 = md5After.append(md5).toString().substring(8, 24);
        return md5;
    }

    /**
     * Returns lowercase hex; encryptAES chains it as sha2(sha1(plaintext)) to seed the nonce
     * generator.
     */
    private static String sha1(String data) {
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA1", "BC");
            sha1.update(data.getBytes());
            return new String(Hex.encode(sha1.digest()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String sha2(String data) {
        try {
            MessageDigest sha2 = MessageDigest.getInstance("SHA-256", "BC");
            sha2.update(data.getBytes());
            return new String(Hex.encode(sha2.digest()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String replaceFirstChar(String codeAndMd5, int codeType) {
        try {
            // Parses the first character as a hex digit, XORs it, and keeps only the low digit of
            // the two-digit hex byte; a non-hex or missing first character throws here, and the
            // string is returned unchanged.
            codeAndMd5 = Hex.toHexString(new byte[]{(byte) ((Integer.parseInt(codeAndMd5.substring(0, 1), 16) ^ codeType) & 0xff)}).substring(1, 2) + codeAndMd5.substring(1, codeAndMd5.length());
        } catch (Exception e) {
            //ignore
        }
        return codeAndMd5;
    }

}
