/*
 * Maps item type codes to labels for booked order items. It also lists which codes count as dish
 * items.
 */
package com.sankuai.sjst.rms.ls.book.common;

import com.google.common.collect.Lists;
import com.sankuai.rmsbill.orderbill.thrift.enums.BillItemTypeEnum;

import java.util.List;

public enum BookItemTypeEnum {
    NORMAL(1, "普通菜"),
    MAIN_SUB(2,"加料"),
    COMBO(4,"套餐"),
    BOX(5,"餐盒"),
    BANQUET_COMBO(6, "宴会套餐"),
    METHOD(11,"做法"),
    SERVICE_FEE(12,"服务费"),
    SHIPPING_FEE(13,"配送费");

    private int type;
    private String desc;

    public int getType() {
        return type;
    }

    BookItemTypeEnum(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Holds the codes 1, 2, 4, 5, 6 and 11; SERVICE_FEE (12) and SHIPPING_FEE (13) are left out.
     */
    public static final List<Integer> DISH_ITEM_TYPE_LIST = com.google.common.collect.Lists.newArrayList(
            BookItemTypeEnum.NORMAL.getType(),
            BookItemTypeEnum.MAIN_SUB.getType(),
            BookItemTypeEnum.COMBO.getType(),
            BookItemTypeEnum.BOX.getType(),
            BookItemTypeEnum.BANQUET_COMBO.getType(),
            BookItemTypeEnum.METHOD.getType()
    );

    /**
     * Scans BillItemTypeEnum, not this enum, and returns the first constant whose type equals the
     * argument. It returns null when no constant matches.
     */
    public static BillItemTypeEnum getByType(int type) {
        for (BillItemTypeEnum bite : BillItemTypeEnum.values()) {
            if (type == bite.getType()) {
                return bite;
            }
        }
        return null;
    }
}
