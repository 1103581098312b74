/*
 * Order business types with integer codes and display text. Static lookups map a code to a
 * constant or text, and text to a code, returning null when nothing matches. isValid, isWMOrder
 * and isDinnerTradeOrder all build on getByType. The getter names differ from the fields: getName
 * returns desc and getType returns code.
 */
package com.sankuai.sjst.rms.ls.order.common;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * 订单业务类型
 */
public enum OrderBusinessTypeEnum {

    /**
     * 订单业务类型_快餐
     */
    FAST_FOOD(1, "快餐"),
    /**
     * 正餐
     */
    DINNER(2, "正餐"),
    /**
     * 美团外卖
     */
    MT_WM(3, "美团外卖"),
    /**
     * 饿了么外卖
     */
    ELE_WM(4, "饿了么外卖"),
    /**
     * 宴会
     */
    BANQUET(9, "宴会"),
    /**
     * 直营外卖
     */
    SELF_WM(11, "直营外卖"),
    /**
     * 自提订单
     */
    SELF_PICKUP(12, "自提订单"),
    /**
     * 抖音外卖
     */
    DY_WM(14, "抖音外卖"),
    /**
     * 美团团购配送
     */
    MT_GROUP(16, "美团团购配送"),
    /**
     * keeta外卖
     */
    KEETA_WM(17, "keeta外卖"),
    /**
     * The lone semicolon ends the constant list, so a constant can be appended above it without
     * editing the line before.
     */
    ;

    /**
     * 业务类型文案
     */
    private String desc;
    /**
     * 业务类型枚举值
     */
    private Integer code;

    /**
     * 构造函数
     *
     * @param code 业务类型枚举值
     * @param desc 业务类型文案
     */
    OrderBusinessTypeEnum(Integer code, String desc) {
        this.desc = desc;
        this.code = code;
    }

    /**
     * 是否合法
     *
     * @param code 业务类型枚举
     * @return true:合法 false:不合法
     */
    public static boolean isValid(Integer code) {
        // Codes missing from the list, such as 5 to 8, 10, 13 and 15, are invalid.
        return getByType(code) != null ? true : false;
    }

    /**
     * 获取业务类型对应文案
     *
     * @param code 业务类型枚举值
     * @return 业务类型文案
     */
    public static String getName(Integer code) {
        for (OrderBusinessTypeEnum orderBusinessType : OrderBusinessTypeEnum.values()) {
            if (orderBusinessType.getType().equals(code)) {
                return orderBusinessType.desc;
            }
        }
        return null;
    }

    public String getName() {
        return this.desc;
    }

    /**
     * 获取文案对应业务类型
     *
     * @param desc 业务类型文案
     * @return 业务类型
     */
    public static Integer getType(String desc) {
        for (OrderBusinessTypeEnum orderBusinessType : OrderBusinessTypeEnum.values()) {
            if (orderBusinessType.getName().equals(desc)) {
                return orderBusinessType.code;
            }
        }
        return null;
    }

    public Integer getType() {
        return this.code;
    }

    public static OrderBusinessTypeEnum getByType(Integer code) {
        for (OrderBusinessTypeEnum orderBusinessType : OrderBusinessTypeEnum.values()) {
            if (orderBusinessType.getType().equals(code)) {
                return orderBusinessType;
            }
        }
        return null;
    }

    /**
     * Builds a new list on each call. An unknown or null code maps to null through getByType, and
     * contains(null) is false. isWMOrder(3) is true, while isWMOrder(12) is false because
     * SELF_PICKUP and MT_GROUP are not listed.
     */
    public static boolean isWMOrder(Integer businessType) {
        List<OrderBusinessTypeEnum> types = Lists.newArrayList(MT_WM, ELE_WM, SELF_WM, DY_WM, KEETA_WM);
        return types.contains(getByType(businessType));
    }

    /**
     * Covers codes 1, 2 and 9 only, so takeaway, pickup and group-delivery codes return false.
     */
    public static boolean isDinnerTradeOrder(Integer businessType) {
        List<OrderBusinessTypeEnum> types = Lists.newArrayList(FAST_FOOD, DINNER, BANQUET);
        return types.contains(getByType(businessType));
    }

}
