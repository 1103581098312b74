/*
 * Lists the delivery time range types for orders, with codes 0 through 9 and no gaps. ALL and
 * DEPRECATED_ALL are marked deprecated but remain constants. getByCode is the only lookup, and the
 * enum declares no DEFAULT.
 */
package com.sankuai.sjst.rms.ls.wm.model.enumeration.order;

import com.sankuai.sjst.rms.ls.wm.model.enumeration.DescribableEnum;

import lombok.Getter;

/**
 * <p>
 * 外卖订单的送达时间范围类型枚举
 * </p>
 */
@Getter
public enum UnifiedWmOrderDeliveryTimeTypeEnum implements DescribableEnum {
    /**
     * 全部
     */
    @Deprecated
    ALL(0, "全部"),
    /**
     * 立即送达
     */
    INSTANT(1, "立即送达"),
    /**
     * 60分钟内送达
     */
    ONE_HOUR(2, "60分钟内送达"),
    /**
     * 超过预定时间
     */
    OVER_TIME(3, "超过预定时间"),
    /**
     * 今天
     */
    TODAY(4, "今天"),
    /**
     * 明天
     */
    TOMORROW(5, "明天"),
    /**
     * 后天
     */
    DAY_AFTER_TOMORROW(6, "后天"),
    /**
     * 七天内
     */
    SEVEN_DAYS(7, "七天内"),
    /**
     * 全部（已废弃）
     */
    @Deprecated
    DEPRECATED_ALL(8, "全部（已废弃）"),
    /**
     * 超过预定备餐时间
     */
    OVERDUE_PREPARATION_START(9, "超过预定备餐时间"),
    ;
    private final int code;
    private final String description;

    UnifiedWmOrderDeliveryTimeTypeEnum(final int code, final String description) {
        this.code = code;
        this.description = description;
    }

    /**
     * No default is passed, so the result for a code outside 0–9 is whatever the two-argument
     * helper returns. The two deprecated constants, 0 and 8, are still among the constants it can
     * match.
     */
    public static UnifiedWmOrderDeliveryTimeTypeEnum getByCode(final Integer code) {
        return DescribableEnum.Helper.getByCode(UnifiedWmOrderDeliveryTimeTypeEnum.class, code);
    }
}
