/*
 * Encrypts bytes with an RSA public key stored as Base64 X.509 text, using PKCS#1 v1.5 padding in
 * ECB mode. loadPublicKey decodes and rebuilds the key on every call, and encrypt calls it each
 * time. encrypt splits the input into chunks of at most 117 bytes, encrypts each chunk on its own,
 * and places each 128-byte result one after another in the output. Failures in either method are
 * logged and null is returned.
 */
package com.meituan.mars.android.libmain.utils;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaUtils {
    private static final String PUBLIC_KEY_BASE64 = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDE1WjUrP0/5FQwxUPPxFCJUlk0\n" +
            "zGFWaYlGPBFzOaOWjX0Cr8hC18TKibFAnsBR0gPaROf0dHWAN8FwkiLmcCxt9tX9\n" +
            "VAfe6zw8YIkmR0Wzt8EQwOxC69DrMhvjXLarCC3fdiMjjoaP04RBAjcNpr5qJmdP\n" +
            "S85BNrH+vjeSuWPefQIDAQAB";

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    private static final String ALGORITHM = "RSA";

    public static PublicKey loadPublicKey() {
        byte[] buffer = Base64.decode(PUBLIC_KEY_BASE64.getBytes(), Base64.NO_PADDING);
        try {
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(buffer);
            KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
            return keyFactory.generatePublic(keySpec);
        } catch (Exception e) {
            LogUtils.d("restorePublickey exception: " + e.getMessage());
        }

        return null;
    }

    public static byte[] encrypt(byte[] src) {
        PublicKey pubKey = loadPublicKey();
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, pubKey);
            // The block count is ceil(len / 117). For example, 300 bytes gives (299 / 117) + 1 = 3
            // blocks of 117, 117 and 66 bytes, and dest is 3 * 128 = 384 bytes. An empty array
            // still gives one block, because -1 / 117 truncates to 0.
            int blockSize = (src.length - 1) / 117 + 1;

            byte[] dest = new byte[blockSize * 128];
            int offset = 0;
            int in = 0;
            for (int i = 0; i < blockSize; i++) {
                if (i < blockSize - 1) {
                    // doFinal returns the number of bytes it wrote, which moves offset to where
                    // the next block's output goes.
                    offset += cipher.doFinal(src, in, 117, dest, offset);
                    in += 117;
                } else {
                    cipher.doFinal(src, in, src.length - in, dest, offset);
                }
            }
            return dest;
        } catch (Exception e) {
            LogUtils.d("RSAEncode exception: " + e.getMessage());
        }

        return null;
    }
}
