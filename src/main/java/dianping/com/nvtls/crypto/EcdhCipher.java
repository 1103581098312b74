package dianping.com.nvtls.crypto;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.KeyAgreement;

/**
 * Session keys of the TLS-like link: an ECDH agreement between a fresh client key pair and the
 * server's public key (X.509 encoded, 91 bytes for P-256). SHA-256 of the shared secret gives
 * the AES key (its first 16 bytes) and the GCM base IV (the next 12 bytes). The IV of each packet
 * is the base IV run through RC4 keyed with the packet's sequence number.
 */
public class EcdhCipher {

    public static final int AES_KEY_BYTES = 16;
    public static final int IV_BYTES = 12;

    /**
     * What one agreement yields: the client public key to send (X.509 encoded), the AES key and
     * the base IV.
     */
    public static class SessionKeys {
        public byte[] publicKey;
        public byte[] key;
        public byte[] iv;
    }

    public static SessionKeys deriveSessionKeys(byte[] serverPublicKey) throws Exception {
        KeyFactory factory = KeyFactory.getInstance("EC");
        PublicKey serverKey = factory.generatePublic(new X509EncodedKeySpec(serverPublicKey));

        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(((ECPublicKey) serverKey).getParams());
        KeyPair clientPair = generator.generateKeyPair();

        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(clientPair.getPrivate());
        agreement.doPhase(serverKey, true);
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(agreement.generateSecret());

        SessionKeys keys = new SessionKeys();
        keys.publicKey = clientPair.getPublic().getEncoded();
        keys.key = Arrays.copyOfRange(digest, 0, AES_KEY_BYTES);
        keys.iv = Arrays.copyOfRange(digest, AES_KEY_BYTES, AES_KEY_BYTES + IV_BYTES);
        return keys;
    }

    /**
     * RC4 of data under key: the data XORed with the RC4 key stream. Applying it twice with the
     * same key gives the data back.
     */
    public static byte[] rc4Transform(byte[] data, byte[] key) {
        int[] s = new int[256];
        for (int i = 0; i < 256; i++) {
            s[i] = i;
        }
        int j = 0;
        for (int i = 0; i < 256; i++) {
            j = (j + s[i] + (key[i % key.length] & 0xff)) & 0xff;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
        }
        byte[] out = new byte[data.length];
        int i = 0;
        j = 0;
        for (int n = 0; n < data.length; n++) {
            i = (i + 1) & 0xff;
            j = (j + s[i]) & 0xff;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
            out[n] = (byte) (data[n] ^ s[(s[i] + s[j]) & 0xff]);
        }
        return out;
    }
}
