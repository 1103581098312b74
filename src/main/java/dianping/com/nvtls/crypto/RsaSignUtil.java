/*
 * Signs and verifies with RSA keys under NONEwithRSA, which applies no digest, in a Base64 string
 * form and a raw byte form. The string methods decode a Base64 PKCS#8 private key or X.509 public
 * key and encode the content in the given charset. The byte methods take those encodings directly.
 * signString and signBytes return null on any failure and verifyString returns false, whereas
 * verifyBytes throws.
 */
package dianping.com.nvtls.crypto;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

public class RsaSignUtil {

    /**
     * 签名算法
     */
    public static final String SIGN_ALGORITHM = "NONEwithRSA";

    /**
     * RSA签名
     *
     * @param content    待签名数据
     * @param privateKey 私钥
     * @param input_charset 字符集
     * @return 签名值
     */
    public static String signString(String content, String privateKey, String input_charset) {
        try {
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(CodecUtil.decodeBase64(privateKey));
            PrivateKey priKey = KeyFactory.getInstance("RSA").generatePrivate(keySpec);

            // With no digest the raw content is signed directly, so it must fit the modulus: with
            // PKCS#1 v1.5 padding that is at most 117 bytes for a 1024-bit key.
            Signature sigEng = Signature.getInstance(SIGN_ALGORITHM);
            sigEng.initSign(priKey);
            sigEng.update(content.getBytes(input_charset));

            byte[] signature = sigEng.sign();
            // The signature goes back as Base64, the same form verifyString decodes.
            return CodecUtil.encodeBase64(signature);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * RSA签名
     *
     * @param content   待签名数据
     * @param privateKeyBytes 私钥
     * @return 签名值
     */
    public static byte[] signBytes(byte[] content, byte[] privateKeyBytes) {
        try {
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(privateKeyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PrivateKey priKey = keyFactory.generatePrivate(keySpec);

            Signature signature = Signature.getInstance(SIGN_ALGORITHM);
            signature.initSign(priKey);
            signature.update(content);
            return signature.sign();
        } catch (Exception e) {
            // Failures are printed and turned into the null below.
            e.printStackTrace();
        }

        return null;
    }

    /**
     * RSA验签名检查
     *
     * @param content   待签名数据
     * @param sign      签名值
     * @param publicKey 公钥
     * @return 布尔
     */
    public static boolean verifyString(String content, String sign, String publicKey, String input_charset) {

        try {

            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            byte[] encodedKey = CodecUtil.decodeBase64(publicKey);

            PublicKey pubKey = keyFactory.generatePublic(new X509EncodedKeySpec(encodedKey));
            java.security.Signature signature = java.security.Signature.getInstance(SIGN_ALGORITHM);

            signature.initVerify(pubKey);
            signature.update(content.getBytes(input_charset));

            // A malformed key or Base64 string also ends in the catch below and returns false, so
            // false does not tell a bad signature apart from bad input.
            boolean bverify = signature.verify(CodecUtil.decodeBase64(sign));
            return bverify;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * RSA验签名检查
     *
     * @param content   待签名数据
     * @param sign      签名值
     * @param pubBytes 公钥byte
     * @return 布尔
     */
    public static boolean verifyBytes(byte[] content, byte[] sign, byte[] pubBytes) throws InvalidKeySpecException,
            NoSuchAlgorithmException, InvalidKeyException, SignatureException {

        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        // pubBytes must be X.509-encoded; parsing and verification errors propagate to the caller
        // rather than becoming false.
        PublicKey pubKey = keyFactory.generatePublic(new X509EncodedKeySpec(pubBytes));
        Signature signature = Signature.getInstance(SIGN_ALGORITHM);
        signature.initVerify(pubKey);
        signature.update(content);
        return signature.verify(sign);

    }

}
