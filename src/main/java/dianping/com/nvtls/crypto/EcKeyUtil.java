/*
 * Generates elliptic-curve key pairs and signs and verifies data with them. generateKeyPairMap
 * puts the public and private keys into a map under PUBLIC_KEY and PRIVATE_KEY. The two getters
 * pull them out as encoded bytes, which sign and verify then parse back into keys. sign reports
 * any failure by printing it and returning null. verify parses an X.509 public key and passes
 * every failure to the caller as a checked exception.
 */
package dianping.com.nvtls.crypto;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

public class EcKeyUtil {

    /**
     * 非对称密钥算法
     */
    public static final String ALGORITHM = "";

    /**
     * 公钥
     */
    public static final String PUBLIC_KEY = "DH_Public_Key";

    /**
     * 私钥
     */
    public static final String PRIVATE_KEY = "DH_Private_key";

    /**
     * 初始化密钥
     *
     * @return Map 密钥Map 包括公钥和私钥
     * @throws Exception
     */
    public static Map<String, Object> generateKeyPairMap() throws Exception {

        // 初始化密钥
        // 密钥发生器

        KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance(ALGORITHM);
        // The curve is chosen by name through ECGenParameterSpec, so the key size follows from
        // that curve rather than from a bit count.
        keyPairGen.initialize(new ECGenParameterSpec(""));
        KeyPair keyPair = keyPairGen.generateKeyPair();

        // 公钥
        ECPublicKey publicKey = (ECPublicKey) keyPair.getPublic();

        // 私钥
        ECPrivateKey privateKey = (ECPrivateKey) keyPair.getPrivate();
        // Values are typed Object, so the getters below must cast them back.
        Map<String, Object> keyMap = new HashMap<String, Object>();

        keyMap.put(PUBLIC_KEY, publicKey);
        keyMap.put(PRIVATE_KEY, privateKey);

        return keyMap;
    }

    /**
     * 获得公钥
     *
     * @param keyMap 密钥map
     * @return byte[] 公钥
     */
    public static byte[] getPublicKeyBytes(Map<String, Object> keyMap) {
        ECPublicKey key = (ECPublicKey) keyMap.get(PUBLIC_KEY);
        // getEncoded gives the X.509 form that verify expects; a map without PUBLIC_KEY makes key
        // null, and this line then throws NullPointerException.
        return key.getEncoded();
    }

    /**
     * 获得私钥
     *
     * @param keyMap 密钥map
     * @return byte[] 私钥
     */
    public static byte[] getPrivateKeyBytes(Map<String, Object> keyMap) {
        ECPrivateKey key = (ECPrivateKey) keyMap.get(PRIVATE_KEY);
        // getEncoded gives the PKCS#8 form that sign parses.
        return key.getEncoded();
    }

    /**
     * 签名
     *
     * @param data     待签名数据
     * @param priBytes 私钥
     * @return byte[] 签名，失败返回null
     */
    public static byte[] sign(byte[] data, byte[] priBytes) {

        // 转换私钥材料

        try {
            // priBytes must be PKCS#8-encoded, as produced by getPrivateKeyBytes.
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(priBytes);

            // 实例化密钥工厂
            KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);

            // 取私钥对象
            PrivateKey priKey = keyFactory.generatePrivate(keySpec);

            // 实例化Signature
            Signature signature = Signature.getInstance("");

            // 初始化Signature
            signature.initSign(priKey);
            // 更新
            signature.update(data);

            return signature.sign();
        } catch (Exception e) {
            // Any failure, from a malformed key to an unknown algorithm, is swallowed here and
            // ends in the null below, so callers must check for null.
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 校验签名
     *
     * @param data     待校验数据
     * @param sign     签名
     * @param pubBytes 公钥
     * @return boolean 校验成功返回true，失败返回false
     * @throws Exception
     */
    public static boolean verify(byte[] data, byte[] sign, byte[] pubBytes) throws InvalidKeySpecException,
            NoSuchAlgorithmException, InvalidKeyException, SignatureException {

        // 转换公钥材料
        // 实例化密钥工厂
        KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
        // 初始化公钥

        // 密钥材料转换
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(pubBytes);

        // 产生公钥
        PublicKey pubKey = keyFactory.generatePublic(keySpec);

        // 实例化Signature
        Signature signature = Signature.getInstance("");
        // 初始化Signature
        signature.initVerify(pubKey);
        // 更新
        signature.update(data);

        // 验证
        return signature.verify(sign);

    }

}
