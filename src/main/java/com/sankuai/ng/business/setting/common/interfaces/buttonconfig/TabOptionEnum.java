/*
 * Lists three ordering and checkout tabs, each pairing a Chinese display name with a string key;
 * both fields are public and not final.
 */
package com.sankuai.ng.business.setting.common.interfaces.buttonconfig;

public enum TabOptionEnum {

    SNACK_ORDER("快餐点餐", "fastfoodOrder"),
    DINNER_ORDER("正餐点餐", "tableOrder"),
    DINNER_SETTLE("正餐结账", "tablePay");

    public String objectKey;
    public String name;

    /**
     * Arguments come as name then objectKey, the reverse of the field declaration order.
     */
    TabOptionEnum(String name, String objectKey) {
        this.name = name;
        this.objectKey = objectKey;
    }

}
