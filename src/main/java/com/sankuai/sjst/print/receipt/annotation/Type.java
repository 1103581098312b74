package com.sankuai.sjst.print.receipt.annotation;

/**
 * Value kinds named by Output. The constant names are lowercase and are used as they stand.
 */
public enum Type {
    /**
     * stringType
     */
    string,
    /**
     * money type
     */
    money,
    /**
     * number type
     */
    number,
    /**
     * time type
     */
    time,
    /**
     * 调用方的值，不需要转义,如二维码的logo,和二维码的码结合
     */
    noEscape,
    /**
     * 动态数据
     */
    dynamicData
}
