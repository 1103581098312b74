/*
 * Enumerates the attribute keys a device rule can carry, each pairing a stored key string with a
 * Chinese description; every constant's key string equals its own constant name.
 */
package com.sankuai.sjst.rms.ls.devicerule.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.ToString;

/**
 * @description:设备规则属性Key枚举类
 */
@AllArgsConstructor
@Getter
@ToString
public enum DeviceRuleAttributeKeyEnum {
    DISPLAY_REGION_TABLE("DISPLAY_REGION_TABLE", "展示区域桌台"),
    MANAGE_ORDER_TABLE("MANAGE_ORDER_TABLE", "管辖订单桌台"),
    MANAGE_ORDER_SOURCE("MANAGE_ORDER_SOURCE", "管辖订单来源"),
    MANAGE_NON_ORDER_BUSINESS("MANAGE_NON_ORDER_BUSINESS", "管辖非订单业务"),
    DISH_BASE_CATEGORY("DISH_BASE_CATEGORY", "菜品基础分类"),
    ;

    /**
     * 属性key
     */
    private final String key;

    /**
     * 描述
     */
    private final String desc;
}
