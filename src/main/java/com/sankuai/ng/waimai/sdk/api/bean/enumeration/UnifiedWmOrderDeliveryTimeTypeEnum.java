/*
 * Defines delivery-time filters as integer codes with labels, from all (0) through overdue
 * preparation (9). Every constant except OVERDUE_PREPARATION_START carries an empty status list;
 * that one lists the unified order statuses it applies to. getCode maps a nullable constant to its
 * code, with ALL as the fallback.
 */
package com.sankuai.ng.waimai.sdk.api.bean.enumeration;

import com.sankuai.ng.common.annotation.Keep;

import io.reactivex.annotations.Nullable;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@Keep
public enum UnifiedWmOrderDeliveryTimeTypeEnum {

    ALL(0,"全部"),
    INSTANT(1,"立即送达"),
    ONE_HOUR(2, "60分钟内送达"),
    OVER_TIME(3, "超过预定时间"),
    TODAY(4, "今天"),
    TOMORROW(5, "明天"),
    DAY_AFTER_TOMORROW(6, "后天"),
    SEVEN_DAYS(7, "七天内"),
    /**
     * Separate from ALL, which uses code 0, although both carry an empty status list.
     */
    @Deprecated
    DEPRECATED_ALL(8, "全部（已废弃）"),
    /**
     * Uses the three-argument constructor, limiting this entry to the CONFIRMED and DELIVERING
     * statuses of the unified order status enum.
     */
    OVERDUE_PREPARATION_START(
            9,
            "超过预定备餐时间（待制作/配送中待办恢复专用）",
            Arrays.asList(UnifiedWmOrderStatusEnum.CONFIRMED,
                    UnifiedWmOrderStatusEnum.DELIVERING)
    );

    public static final UnifiedWmOrderDeliveryTimeTypeEnum DEFAULT = ALL;

    private final int code;
    private final String description;
    /**
     * Empty for every constant except OVERDUE_PREPARATION_START. Arrays.asList gives a fixed-size
     * list and Collections.emptyList an immutable one, so callers cannot add elements to either.
     */
    private final List<UnifiedWmOrderStatusEnum> unifiedStatusEnums;

    /**
     * Used by constants with no status restriction; it gives each of them the shared immutable
     * empty list.
     */
    UnifiedWmOrderDeliveryTimeTypeEnum(int code, String description) {
        this.code = code;
        this.description = description;
        this.unifiedStatusEnums = Collections.emptyList();
    }

    UnifiedWmOrderDeliveryTimeTypeEnum(int code, String description, List<UnifiedWmOrderStatusEnum> unifiedStatusEnums) {
        this.code = code;
        this.description = description;
        this.unifiedStatusEnums = unifiedStatusEnums;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public List<UnifiedWmOrderStatusEnum> getUnifiedStatusEnums() {
        return unifiedStatusEnums;
    }

    /**
     * getCode(null) returns 0, the code of ALL.
     */
    public static int getCode(@Nullable UnifiedWmOrderDeliveryTimeTypeEnum uwodtte) {
        return (uwodtte == null ? DEFAULT : uwodtte).code;
    }
}
