/*
 * Runnable check that generates a key pair, prints its encoded key sizes and signs random bytes
 * with RsaSignUtil.signBytes.
 */
package dianping.com.nvtls.crypto;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;

public class KeyDemo {


    public static void main(String[] args) throws Exception {
        // 1024 is passed to KeyPairGenerator.initialize as the key size in bits.
        KeyPair pair = generateKeyPair(1024);

        System.out.println("Pub length " + pair.getPublic().getEncoded().length);
        System.out.println("Pri length " + pair.getPrivate().getEncoded().length);

        byte[] random = RandomUtil.toBytes(RandomUtil.generate());
        System.out.println("" + random.length);

        // The private key is passed in its encoded form, which signBytes parses as PKCS#8.
        byte[] signRandom = RsaSignUtil.signBytes(random, pair.getPrivate().getEncoded());


        System.out.println("Sign pub length " + pair.getPublic().getEncoded().length);
        System.out.println("Sign pri length " + pair.getPrivate().getEncoded().length);

    }

    /**
     * 随机生成密钥对
     */
    public static KeyPair generateKeyPair(int nbits) {

        // KeyPairGenerator类用于生成公钥和私钥对
        KeyPairGenerator keyPairGen = null;
        try {
            // Returns null when no provider offers the requested algorithm, so callers get null
            // instead of an exception.
            keyPairGen = KeyPairGenerator.getInstance("");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
        // 初始化密钥对生成器
        keyPairGen.initialize(nbits);
        // 生成一个密钥对，保存在keyPair中
        KeyPair keyPair = keyPairGen.genKeyPair();
        return keyPair;
    }
}
