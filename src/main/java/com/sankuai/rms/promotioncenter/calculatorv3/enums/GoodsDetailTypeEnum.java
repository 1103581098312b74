/*
 * Lists the kinds of detail line a goods entry can carry: the item itself, attributes, side
 * additions, packing boxes at item or combo level, and the service fee. Each kind has an integer
 * code and a description, and a code can be turned back into its constant.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.enums;

public enum GoodsDetailTypeEnum {

    /**
     * 当前菜
     */
    CURRENT_GOODS(0, "当前菜品"),

    /**
     * 普通菜做法
     */
    NORMAL_GOODS_ATTR(3, "普通菜做法"),

    /**
     * 普通菜加料
     */
    NORMAL_GOODS_SIDE(4, "普通菜加料"),

    /**
     * 普通菜餐盒
     */
    NORMAL_GOODS_PACKING_BOX(5, "普通菜餐盒"),


    /**
     * 套餐子菜做法（套餐价格不包含做法金额）
     */
    COMBO_GOODS_ATTR(6, "套餐子菜做法(套餐价格不包含做法金额)"),

    /**
     * 套餐子菜加料（套餐价格不包含加价金额）
     */
    COMBO_GOODS_SIDE(7, "套餐子菜加料(套餐价格不包含加价金额)"),

    /**
     * 套餐头加料
     */
    COMBO_TOTAL_SIDE(8, "套餐头加料"),

    /**
     * 套餐头餐盒
     */
    COMBO_TOTAL_GOODS_PACKING_BOX(9, "套餐餐盒"),

    /**
     * 套餐子菜餐盒
     */
    COMBO_GOODS_PACKING_BOX(10, "套餐子菜餐盒"),

    /**
     * 服务费
     */
    SERVICE_FEE(11, "服务费"),


    /**
     * 套餐头做法
     */
    COMBO_GOODS_TOTAL_ATTR(12, "套餐头做法"),


    ;

    private int code;
    private String desc;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    GoodsDetailTypeEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Scans values() in order and returns the first constant with the given code, or null when
     * none matches. The codes are 0 and 3 to 12, so valueOf(1) or valueOf(2) returns null.
     */
    public static GoodsDetailTypeEnum valueOf(int i) {
        GoodsDetailTypeEnum[] types = GoodsDetailTypeEnum.values();
        for (GoodsDetailTypeEnum type : types) {
            if (type.getCode() == i) {
                return type;
            }
        }
        return null;
    }
}
