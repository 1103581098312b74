/*
 * Exposes included and excluded SKU id lists and whether a condition is SKU-based.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.conditions;

import java.util.List;

public interface ISkuWrapper {

    List<Long> exportIncludeSkuIdSet();

    List<Long> exportExcludeSkuIdSet();

    boolean isSkuCondition();

}
