/*
 * Pairs a dish id with a list of per-unit counts, so identical items in a set meal are apportioned
 * separately.
 */
package com.sankuai.rms.promotion.apportion.param;

import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class ApportionItemCount {

    /**
     * 菜品id
     */
    private String itemNo;

    /**
     * 具体菜品的个数列表：一个菜品多个数量，如套餐中多个相同单品只能作为独立数据分摊
     */
    private List<BigDecimal> itemCountList;

}
