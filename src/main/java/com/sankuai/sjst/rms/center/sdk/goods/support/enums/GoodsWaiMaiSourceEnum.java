/*
 * Marks the delivery platform a goods item came from, with 0 as unknown.
 */
package com.sankuai.sjst.rms.center.sdk.goods.support.enums;

import com.sankuai.sjst.rms.center.sdk.goods.support.utils.ObjectUtils;

import java.util.Objects;

/**
 * 外卖商品来源类型
 */
public enum GoodsWaiMaiSourceEnum {

    UNKNOWN(0), // 未知
    MEITUAN(1), // 美团
    ELEME(2), // 饿了么
    ;
    private final Integer type;

    public int getType() {
        return type;
    }

    GoodsWaiMaiSourceEnum(int code) {
        this.type = code;
    }


    /**
     * getType() gives an int that is boxed before Objects.equals, so isMeiTuan(1) is true. Null
     * returns false, and isEleme behaves the same for 2.
     */
    public static Boolean isMeiTuan(Integer value){
        return ObjectUtils.nonNull(value)&&Objects.equals(value, MEITUAN.getType());
    }

    public static Boolean isEleme(Integer valul){
        return ObjectUtils.nonNull(valul)&&Objects.equals(valul, ELEME.getType());
    }
}
