package com.sankuai.sjst.rawa2;

import com.sankuai.sjst.rawa2.crypto.CryptoEngine;

/**
 * Static entry point for manual decryption with the default algorithm.
 */
public class RawaDecryptor {

    private RawaDecryptor() {
    }

    /**
     * 提供解密所需的密钥，即可对已经加密后的字符串进行解密
     * <p>一般情况下，应使用注解自动化解密方式，以保证传入字符串可被正确判断解密与否</p>
     * <p>如非确实需要从输入输出参数中获取数据，才应使用本方法手动解密</p>
     * <p>同时，本方法使用默认的加解密算法。如需自定义，请将解密逻辑单独处理，勿在此方法中进行自定义</p>
     *
     * @param key    明文密钥
     * @param source 密文
     * @return 解密后的字符串（在业务逻辑中，请勿进行赋值操作）
     */
    public static String decrypt(String key, String source) {
        // Uses the given key directly instead of one looked up by field name.
        return CryptoEngine.decryptByKey(key, source);
    }
}
