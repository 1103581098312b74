/*
 * Enumerates bill item kinds with integer type codes and descriptions, and maps a code back to its
 * constant through getByType.
 */
package com.sankuai.rmsbill.orderbill.thrift.enums;

public enum BillItemTypeEnum {

    /**
     * 普通
     */
    NORMAL(1, "普通菜"),
    /**
     * 主子
     */
    MAIN_SUB(2, "加料"),
    /**
     * 套餐
     */
    COMBO(4, "套餐"),
    /**
     * 餐盒
     */
    BOX(5, "餐盒"),
    /**
     * 宴会复合套餐
     */
    BANQUET_COMBO(6,"宴会套餐"),

    /**
     * 做法
     */
    METHOD(11,"做法"),

    /**
     * 服务费
     */
    SERVICE_FEE(12,"服务费"),

    /**
     * 配送费
     */
    SHIPPING_FEE(13,"配送费");

    private int type;

    private String desc;

    BillItemTypeEnum(int type, String desc){
        this.type = type;
        this.desc = desc;
    }


    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Scans the constants in declaration order. It returns null for a code with no constant, such
     * as 3, 7 or 10, since only 1, 2, 4, 5, 6, 11, 12 and 13 are defined, so callers must handle
     * null.
     */
    public static BillItemTypeEnum getByType(int type){
        for (BillItemTypeEnum billItemTypeEnum : BillItemTypeEnum.values()) {
            if (type == billItemTypeEnum.getType()) {
                return billItemTypeEnum;
            }
        }
        return null;
    }
}
