/*
 * Refund kinds by code: 1 refunds everything, 2 refunds part of the amount, 3 refunds some
 * products.
 */
package com.sankuai.sjst.rms.ls.common.cloud.enums;

import lombok.Getter;

@Getter
public enum RefundTypeEnum {

    All(1, "全部退"),

    Part_Amount(2, "部分退钱"),

    Part_Product(3, "部分退商品"),

    ;

    private int code;
    private String name;

    RefundTypeEnum(int code, String name) {
        this.code = code;
        this.name = name;
    }
}
