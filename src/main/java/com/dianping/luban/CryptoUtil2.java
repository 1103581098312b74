/*
 * Derives a 16-byte AES key once per process by elliptic-curve key agreement, and encrypts or
 * decrypts UTF-8 text with it. deriveSharedSecret makes a fresh key pair and combines its private
 * key with a peer public key decoded from a Base64 constant. It caches both the AES key and the
 * URL-encoded Base64 form of its own public key. The synchronized getters run that derivation
 * lazily, so a request key and the public key sent with it come from the same pair. encrypt gzips
 * before encrypting, and decrypt undoes this in reverse order; digestHex renders a digest as
 * lowercase hex.
 */
package com.dianping.luban;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

class CryptoUtil2 {

    private static final String emptyText = "";
    /**
     * Map keys that generateKeyPairMap stores the two keys under, and that deriveSharedSecret
     * reads them back by.
     */
    private static final String publicKeyAlias = "ECDHPublicKey";
    private static final String privateKeyAlias = "ECDHPrivateKey";

    private static final byte[] iv = new byte[0];
    /**
     * Both caches are null until the first derivation and are only read through the
     * class-synchronized getters.
     */
    private static byte[] sharedSecret = null;
    private static String encodedPublicKey = null;

    /**
     * Makes a new key pair on every call; any checked failure is rethrown wrapped in a
     * RuntimeException.
     */
    public static Map<String, Object> generateKeyPairMap() {
        try {
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("");
            ECGenParameterSpec spec = new ECGenParameterSpec("");
            keyPairGenerator.initialize(spec);
            KeyPair keyPair = keyPairGenerator.generateKeyPair();
            ECPublicKey publicKey = (ECPublicKey) keyPair.getPublic();
            ECPrivateKey privateKey = (ECPrivateKey) keyPair.getPrivate();
            Map<String, Object> keyMap = new HashMap<>();
            keyMap.put(publicKeyAlias, publicKey);
            keyMap.put(privateKeyAlias, privateKey);
            return keyMap;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs only while a class-synchronized getter holds the lock, so concurrent first calls derive
     * a single key pair.
     */
    private static void deriveSharedSecret() throws Exception {
        Map<String, Object> self_keyPairMap = generateKeyPairMap();

        KeyFactory generateKeyFactory = KeyFactory.getInstance("");
        byte[] self_public_key_encoded = ((ECPublicKey) self_keyPairMap.get(publicKeyAlias)).getEncoded();
        byte[] self_private_key_encoded = ((ECPrivateKey) self_keyPairMap.get(privateKeyAlias)).getEncoded();

        // The peer key is taken as X.509 bytes, while our own private key is re-parsed from its
        // PKCS#8 encoding.
        byte[] peer_public_encoded_base639 = Base64.decode("", Base64.DEFAULT);

        PublicKey peer_pubKey = generateKeyFactory.generatePublic(new X509EncodedKeySpec(peer_public_encoded_base639));
        PrivateKey self_privateKey = generateKeyFactory.generatePrivate(new PKCS8EncodedKeySpec(self_private_key_encoded));

        KeyAgreement peer_keyAgree = KeyAgreement.getInstance("");
        peer_keyAgree.init(self_privateKey);

        // Passing true marks the last phase, which completes the two-party agreement so
        // generateSecret can be called.
        peer_keyAgree.doPhase(peer_pubKey, true);
        byte[] self_sharedKey = peer_keyAgree.generateSecret("AES").getEncoded();
        // the AES key is the first 16 bytes of the agreed secret
        byte[] _sharedSecret = new byte[16];
        // arraycopy throws if the agreed secret is shorter than 16 bytes, and the failure reaches
        // the caller of the getter.
        System.arraycopy(self_sharedKey, 0, _sharedSecret, 0, 16);
        sharedSecret = _sharedSecret;
        // Base64.DEFAULT adds line breaks, and URL encoding percent-escapes them, so the string
        // can go straight into a query string.
        encodedPublicKey = URLEncoder.encode(Base64.encodeToString(self_public_key_encoded, Base64.DEFAULT));
    }

    public static synchronized byte[] getSharedSecret() throws Exception {
        if (sharedSecret == null) {
            deriveSharedSecret();
        }
        return sharedSecret;
    }

    public static synchronized String getEncodedPublicKey() throws Exception {
        if (encodedPublicKey == null) {
            deriveSharedSecret();
        }
        return encodedPublicKey;
    }

    /**
     * The key must be a valid AES length, such as the 16 bytes from getSharedSecret; the text is
     * compressed before it is encrypted.
     */
    public static byte[] encrypt(String plainText, byte[] key)
            throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(iv));
        byte[] resultByte = cipher.doFinal(gzip(plainText.getBytes("UTF-8")));
        return resultByte;
    }

    public static String decrypt(byte[] encrypted, byte[] key) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(iv));

        // Decryption must come before gunzip, the mirror of encrypt.
        byte[] decrypted = gunzip(cipher.doFinal(encrypted));

        return new String(decrypted, "UTF-8");
    }

    private static byte[] gunzip(byte[] content) throws Exception {
        GZIPInputStream gzin = null;
        try {
            gzin = new GZIPInputStream(new ByteArrayInputStream(content));

            ByteArrayOutputStream byteout = new ByteArrayOutputStream(16 * 1024);
            byte[] buffer = new byte[4096];

            int n;
            // The loop ends when read returns -1 at end of stream; the finally block closes the
            // stream even when the data is corrupt.
            while ((n = gzin.read(buffer)) > 0) {
                byteout.write(buffer, 0, n);
            }

            return byteout.toByteArray();
        } finally {
            if (gzin != null)
                gzin.close();
        }
    }

    private static byte[] gzip(byte[] content) throws Exception {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(bos);
        gzip.write(content);
        gzip.flush();
        // close must come before toByteArray because only finishing the stream writes the gzip
        // trailer; flush alone leaves the output incomplete.
        gzip.close();
        return bos.toByteArray();
    }

    public static String digestHex(String s) {
        if (s == null) {
            return null;
        }

        // Uses the platform default charset, and a null string gives null.
        return digestHex(s.getBytes());
    }

    public static String digestHex(byte[] data) {
        if (data == null) {
            return null;
        }

        StringBuffer sb = new StringBuffer("");

        MessageDigest md = null;

        try {
            // A missing algorithm is logged and gives null rather than throwing.
            md = MessageDigest.getInstance("");
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();

            return null;
        }

        md.update(data);

        byte[] digestBytes = md.digest();

        for (int i = 0; i < digestBytes.length; i++) {
            int b = digestBytes[i];

            // Makes each byte exactly two lowercase hex digits: byte 0xAB reads as -85, becomes
            // 171 and gives "ab", while byte 0x05 gives 5, which is below 16, so it becomes "05".
            if (b < 0) {
                b += 256;
            }

            if (b < 16) {
                sb.append("0");
            }

            sb.append(Integer.toHexString(b));
        }

        return sb.toString();
    }
}
