/*
 * Groups detailed order states into user-facing categories. Each category has its own code, a
 * deprecated code for the statistics service, and a description.
 */
package com.sankuai.sjst.rms.ls.wm.model.enumeration.order;

import com.sankuai.sjst.rms.ls.wm.model.enumeration.DescribableEnum;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 订单状态分类(按照用户风格分类)
 *
 */
@Getter
@AllArgsConstructor
public enum UnifiedWmOrderStatusCategoryEnum implements DescribableEnum {

    // 接收到订单，没有接单及之后的状态信息
    SUBMITTED(10, 1, "收到新订单，待商家接单"),
    CONFIRMED(20, 2, "商家已接单，待出餐"),
    /**
     * Codes rise along the flow 10→20→25→30→100, but the statistics codes do not, since PREPARED's
     * 6 comes after COMPLETED's 5.
     */
    PREPARED(25, 6, "已出餐，待配送"),
    DELIVERING(30, 3, "配送中"),
    COMPLETED(100, 5, "已完成"),
    ABORTING(110, 4, "取消或者退款中"),
    ABORTED(120, -1, "已取消或者已退款"),

    UNKNOWN(0, -99, "未知的异常状态");

    /**
     * This is the same instance as UNKNOWN, so comparing a value with == against either one gives
     * the same result.
     */
    public static final UnifiedWmOrderStatusCategoryEnum DEFAULT = UNKNOWN;

    /**
     * 状态编码
     */
    private final int code;

    /**
     * 统计服务的状态码
     */
    @Deprecated
    private final Integer statisticsCode;

    /**
     * 枚举说明
     */
    private final String description;

    /**
     * The lookup runs on the primary code, never on statisticsCode.
     */
    public static UnifiedWmOrderStatusCategoryEnum getByCode(Integer code) {
        return Helper.getByCode(UnifiedWmOrderStatusCategoryEnum.class, code);
    }

}
