/*
 * Generates Base64 salts and derives Base64 password hashes with scrypt from Bouncy Castle.
 */
package com.sankuai.sjst.rawa2.crypto;

import java.io.UnsupportedEncodingException;

import org.bouncycastle.crypto.generators.SCrypt;
import org.bouncycastle.util.encoders.Base64;

public class PasswordCrypto {

    private PasswordCrypto() {
    }

    /**
     * length is the number of raw random bytes, counted before Base64 encoding.
     */
    public static String randomSalt(int length) {
        byte[] salt = new byte[length];
        DefaultCrypto.getRandom().nextBytes(salt);
        return Base64.toBase64String(salt);
    }

    public static String crypt(String key, String salt) {
        return crypt(key, salt, 16384);
    }

    public static String crypt(String key, String salt, int kbytes) {
        byte[] password = new byte[0];
        byte[] bSalt = Base64.decode(salt);
        try {
            String ppp = Base64.toBase64String(password);
            System.out.println(ppp);
            // Runs scrypt with kbytes as the cost N (16384 by default), block size 8, parallelism
            // 2 and a 32-byte output. The key is UTF-8 encoded, and salt must be Base64 text, as
            // randomSalt returns.
            password = SCrypt.generate(key.getBytes("UTF-8"), bSalt, kbytes, 8, 2, 32);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        return Base64.toBase64String(password);
    }

}
