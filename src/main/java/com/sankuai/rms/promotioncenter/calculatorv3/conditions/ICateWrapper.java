/*
 * Exposes included and excluded category id lists and whether a condition is category-based.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.conditions;

import java.util.List;

public interface ICateWrapper {

    List<Long> exportIncludeCateIdSet();

    List<Long> exportExcludeCateIdSet();

    boolean isCateCondition();

}
