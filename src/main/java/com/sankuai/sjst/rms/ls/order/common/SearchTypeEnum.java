package com.sankuai.sjst.rms.ls.order.common;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * @Description 搜索订单/退单类型枚举
 */
@Getter
@AllArgsConstructor
public enum SearchTypeEnum {

    /**
     * 默认，订单号/桌牌号/流水号/会员
     */
    DEFAULT(1, "默认，订单号/桌牌号/流水号/会员"),

    /**
     * 订单号
     */
    ORDER_ID(2, "订单号"),

    /**
     * 桌号
     */
    TABLE_NO(3, "桌号"),

    /**
     * 餐牌号
     */
    PICK_UP_NO(4, "餐牌号"),

    /**
     * 流水号
     */
    SERIAL_NO(5, "流水号"),

    /**
     * 会员电话号
     */
    VIP_PHONE_NO(6, "会员电话号"),

    /**
     * 会员卡
     */
    VIP_CARD_NO(7, "会员卡"),

    /**
     * 会员名称
     */
    VIP_NAME(8, "会员名称"),
    /**
     * 菜品
     */
    SPU_ID(9, "菜品");

    /**
     * 搜索类型
     */
    private int code;

    /**
     * 搜索描述
     */
    private String desc;
}
