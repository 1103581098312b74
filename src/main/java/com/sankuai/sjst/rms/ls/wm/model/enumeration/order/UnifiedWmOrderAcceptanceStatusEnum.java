/*
 * Enumerates order acceptance states: no order received (0), applied (1), agreed (2) and rejected
 * (3). APPLIED is declared as DEFAULT, yet both lookups call the helper without it, and
 * isNotRejected builds on getByName.
 */
package com.sankuai.sjst.rms.ls.wm.model.enumeration.order;

import com.sankuai.sjst.rms.ls.wm.model.enumeration.DescribableEnum;

import lombok.Getter;

/**
 * <p>
 * 外卖订单接单状态枚举
 * </p>
 * 
 */
@SuppressWarnings("SpellCheckingInspection")
@Getter
public enum UnifiedWmOrderAcceptanceStatusEnum implements DescribableEnum {
    /**
     * 未收到新订单
     */
    NO_RECEIVE(0, "未收到新订单"),
    /**
     * 收到新订单
     */
    APPLIED(1, "收到新订单"),
    /**
     * 确认接单
     */
    AGREED(2, "确认接单"),
    /**
     * 拒绝接单
     */
    REJECTED(3, "拒绝接单"),
    ;

    /**
     * 默认类型
     */
    public static final UnifiedWmOrderAcceptanceStatusEnum DEFAULT = APPLIED;

    private final int code;

    private final String description;

    UnifiedWmOrderAcceptanceStatusEnum(final int code, final String description) {
        this.code = code;
        this.description = description;
    }

    /**
     * DEFAULT is not passed here, so the result for an unmatched code is whatever the two-argument
     * helper returns.
     */
    public static UnifiedWmOrderAcceptanceStatusEnum getByCode(final Integer code) {
        return DescribableEnum.Helper.getByCode(UnifiedWmOrderAcceptanceStatusEnum.class, code);
    }

    public static UnifiedWmOrderAcceptanceStatusEnum getByName(final String name) {
        return DescribableEnum.Helper.getByName(UnifiedWmOrderAcceptanceStatusEnum.class, name);
    }

    /**
     * Returns true for every result of getByName except REJECTED, including a null result, since
     * != treats null as different. An agreed or applied order therefore gives true, and only a
     * rejected one gives false.
     */
    public static boolean isNotRejected(final String name) {
        UnifiedWmOrderAcceptanceStatusEnum acceptanceStatus = getByName(name);
        return REJECTED != acceptanceStatus;
    }
}
