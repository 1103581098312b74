package com.sankuai.sjst.rawa2;

/**
 * 定义加密或解密算法接口，每一种加密算法都需要实现此方法接口
 * 如果仅使用默认加解密算法，不必实现
 *
 */
public interface Cryptographic {

    /**
     * 定义加密算法
     * 需要验证用户输入值过滤不必要的加密步骤
     *
     * @param key   密钥
     * @param value 明文
     * @return 密文
     */
    String encrypt(String key, String value);

    /**
     * 定义解密算法
     * 需要验证用户输入值过滤不必要的解密步骤
     *
     * @param key   密钥
     * @param value 密文
     * @return 明文
     */
    String decrypt(String key, String value);

    /**
     * 传入的字符串是否已经被加密过
     * 实现此方法时，注意排除被加密字符串、原字符串字节数和密钥字节数三者相等时，传入的字符串无法被判断为已经加密过的情况
     *
     * @param key   密钥
     * @param value 密文
     * @return true 该原字符串已经加密过了 false 该原字符串未被加密过
     */
    boolean hasEncrypted(String key, String value);
}
