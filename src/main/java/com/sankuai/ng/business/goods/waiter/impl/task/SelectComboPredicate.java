/*
 * Predicate that casts each element to ComboSkuGroupConfig and delegates to
 * AddCouponSpuTask.isSelectCombo, for the anyMatch in hasSelectCombo.
 */
package com.sankuai.ng.business.goods.waiter.impl.task;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupConfig;

class SelectComboPredicate implements Predicate {

    public static final SelectComboPredicate INSTANCE = new SelectComboPredicate();

    public SelectComboPredicate() {
    }

    @Override
    public boolean test(Object input) {
        return AddCouponSpuTask.isSelectCombo((ComboSkuGroupConfig) input);
    }
}
