/*
 * Enumerates the business scenarios, from fast food and dinner to banquet, dinner reservation and
 * temporary combo editing, each with a numeric id and a display name; fromId maps a stored id back
 * to its constant.
 */
package com.sankuai.ng.business.deal.host.common.constants;

import lombok.Getter;

public enum BusinessType {
    // 快餐
    SNACK(1, "快餐"),
    // 正餐
    DINNER(2, "正餐"),
    // 宴会
    BANQUET(3, "宴会"),
    // 正餐预订
    DINNER_RESERVATION(4, "正餐预订"),
    // 修改临时套餐
    MODIFY_TEMP_COMBO(5, "修改临时套餐");

    @Getter
    private int id;
    @Getter
    private String name;

    BusinessType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Linear scan over values(); returns null rather than a default when no id matches, for
     * example fromId(6), so callers must check for null.
     */
    public static BusinessType fromId(int id) {
        BusinessType[] types = BusinessType.values();
        for (BusinessType type : types) {
            if (type.id == id) {
                return type;
            }
        }
        return null;
    }

    /**
     * Prints both fields, for example BusinessType{id=1, name='快餐'}.
     */
    @Override
    public String toString() {
        return "BusinessType{" +
                "id=" + id +
                ", name='" + name + '\'' +
                '}';
    }
}
