/*
 * Lists order icon types, each with an icon value and a category. Single-argument constants get
 * category 0, two-argument ones take the category first, and UNDEFINED carries -1 for both.
 */
package com.sankuai.sjst.rms.ls.order.index.client.enums;

public enum OrderIconType {


    UNDEFINED(-1, -1),
    ORDER_UNION(3),
    ORDER_STRIKE(4),
    ORDER_SHARE(5),
    ORDER_BANQUET(9),
    ORDER_TRANSFER(10),
    BUSINESS_ORDER_ICON_VIP(11),
    ORDER_EXCEPTION(18),
    ORDER_INVOICE(8),
    ADJUST_ORDER(19),

    ORDER_DIAN(1,12),
    ORDER_SAO(1,13),
    PLATFORM_MT(1,14),
    PLATFORM_ELE(1,15),
    PRE_DC(1,16),
    ORDER_PAI(1,17),
    PLATFORM_DOUYIN(1,23),
    MT_GROUP_DELIVERY(1,24),
    PLATFORM_SELF_PICK(1,25),
    PLATFORM_KEETA(1,26),
    PLATFORM_SELF(1,27),
    ORDER_THIRD_PROGRAM(1,29),


    ;


    private final int value;

    private final int cate;

    public int getCate() {
        return cate;
    }

    public int getValue() {
        return value;
    }

    /**
     * The argument order is cate then value, so ORDER_DIAN(1,12) has cate 1 and value 12.
     */
    OrderIconType(int cate,int value) {
        this.value = value;
        this.cate = cate;
    }

    OrderIconType(int value) {
        this.value = value;
        this.cate = 0;
    }

}
