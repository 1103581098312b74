/*
 * Lists stock-plan modes for dishes: total stock, sale limits per business day or per meal period,
 * and the two combinations. Each combination has its own code instead of a sum of bits.
 */
package com.sankuai.sjst.rms.ls.kds.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum KdsGoodsPlanTypeEnum {

    TOTAL_STOCK(1, "总数"),
    LIMIT_SELL_BUSINESS_DAY_MODE(10, "营业日"),
    LIMIT_SELL_MEAL_SECTION_MODE(18, "餐段"),
    STOCK_AND_LIMIT_SELL_BUSINESS_DAY_MODE(12, "总数+营业日"),
    STOCK_AND_LIMIT_SELL_MEAL_SECTION_MODE(20, "总数+餐段")
    ;

    private final int type;

    private final String desc;

    /**
     * Exact match only; codes other than 1, 10, 12, 18 and 20 give null.
     */
    public static KdsGoodsPlanTypeEnum getByType(int type) {
        for (KdsGoodsPlanTypeEnum item : KdsGoodsPlanTypeEnum.values()) {
            if (item.type == type) {
                return item;
            }
        }
        return null;
    }
}
