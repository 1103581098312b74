/*
 * Handling kinds, grouped by name prefix: encryption, masking, truncation, time shifting, random
 * replacement and toString-only output.
 */
package com.sankuai.sjst.rawa2.anno;

public enum DTEnum {

    CRYPTO_NONE, // 需要加密，使用注解时，必须指定加密类的classname
    CRYPTO_CUSTOM,
    CRYPTO_DEFAULT, // 需要加密，使用默认算法

    MASK_ALL,
    MASK_NAME,
    MASK_ADDRESS,
    MASK_ID,
    MASK_BANK_CARD,
    MASK_PHONE,
    MASK_DATETIME,
    MASK_EMAIL,
    MASK_OTHER_ID, // 其它各种编号
    MASK_ZIPCODE, // 仅6位
    MASK_AGE, // 仅2位


    TRUNC_PHONE,
    TRUNC_ZIPCODE,
    TRUNC_ID,
    TRUNC_BANK_CARD,
    TRUNC_AGE, // 静默转化为 Integer

    TRUNC_NAME, // 取姓，即第一个字符

    SHIFT_TIME, // 时间偏移。可作为普通时间使用

    REPLACE_AGE, // 随机两位数年龄

    ONLY_TOSTRING,

}
