/*
 * Enumerates kinds of goods attribute, each with a numeric code and a display description; the
 * codes step by ten, and 40 is not used.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.sale.enums;

import java.util.Map;

/**
 * 菜品属性
 */
public enum AttrTypeEnum {

    /**
     * 单位
     */
    UNIT(10,"单位"),
    /**
     * 菜品标签
     */
    TAG(20,"商品角标"),
    /**
     * 做法
     */
    METHOD(30,"做法"),

    /**
     * 加料
     */
    SIDESPU(50,"加料"),
    /**
     * 菜品统计标签
     */
    STATISICAL_TAG(60,"统计标签"),

    /**
     * 菜品描述标签
     */
    DESC_TAG(70,"描述标签");
    /**
     * Package-private and non-final, so code in this package can reach it directly, whereas desc
     * is read only through getDesc.
     */
    int code;
    private String desc;

    AttrTypeEnum(int code,String desc){
        this.code=code;
        this.desc=desc;
    }

    private static Map<Integer, AttrTypeEnum> ALL_MAP;
    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
