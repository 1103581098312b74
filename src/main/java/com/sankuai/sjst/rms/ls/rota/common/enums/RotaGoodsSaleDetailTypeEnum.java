/*
 * Types of goods-sale detail reports: 1 dine-in, 2 takeout entered automatically, and 3 takeout
 * entered manually, each exposing its type code and its display message.
 */
package com.sankuai.sjst.rms.ls.rota.common.enums;

public enum RotaGoodsSaleDetailTypeEnum {

    DINE_IN(1, "堂食菜品销售明细"),
    WM_AUTO(2, "外卖（自动）菜品销售明细"),
    WM_MANUAL(3, "外卖（手工）菜品销售明细");

    /**
     * 文案描述
     */
    private String message;

    private Integer type;

    RotaGoodsSaleDetailTypeEnum(Integer type,String message) {
        this.message = message;
        this.type = type;
    }

    public Integer getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
