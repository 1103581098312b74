package com.sankuai.sjst.rms.ls.callorder.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * @description：订单自定义状态枚举
 **/
@AllArgsConstructor
@Getter
public enum CallOrderStatusNameEnum {
    /**
     * 制作中
     */
    MAKING(1, "制作中"),
    /**
     * 待取餐
     */
    MADE(2, "待取餐"),
    /**
     * 已完成取餐
     */
    PICKED(3, "已完成取餐"),

    /**
     * 已完成送达
     */
    ARRIVED(4, "已送达"),

    /**
     * 待配送
     */
    TO_BE_DELIVERED(5, "待配送");

    /**
     * 状态码
     */
    private final int status;
    /**
     * 订单状态描述
     */
    private final String desc;
}
