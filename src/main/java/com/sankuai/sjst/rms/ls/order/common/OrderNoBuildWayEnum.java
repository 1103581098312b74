/*
 * Names the two rules for building order serial numbers, natural day and business day, and treats
 * a null rule as natural day.
 */
package com.sankuai.sjst.rms.ls.order.common;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * 订单号生成规则
 */
@RequiredArgsConstructor
@Getter
public enum OrderNoBuildWayEnum {

    NATURAL_DAY("自然日", 1),

    BUSINESS_DAY("营业日", 2);

    private final String name;

    private final int type;

    /**
     * 校验是自然日流水号生成规则
     *
     * @param type 生成流水号规则
     * @return 是否是自然日流水号生成规则，true：自然日规则，false：营业日规则
     */
    public static boolean isNaturalDay(Integer type) {
        // The null check runs first, so unboxing type is safe. isNaturalDay(null) is true and
        // isBusinessDay(null) is false, so null falls under the natural day rule. A code such as 3
        // gives false from both methods.
        return type == null || NATURAL_DAY.getType() == type;
    }

    /**
     * 校验是营业日流水号生成规则
     *
     * @param type 生成流水号规则
     * @return 是否是营业日流水号生成规则，true：营业日规则，false：自然日规则
     */
    public static boolean isBusinessDay(Integer type) {
        return type != null && BUSINESS_DAY.getType() == type;
    }
}
