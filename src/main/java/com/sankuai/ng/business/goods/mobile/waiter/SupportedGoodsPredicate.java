/*
 * Stateless Annimon stream predicate that keeps a ComboSkuGroupConfig only when the static
 * WaiterGoodsMenuPresenter.isSelectComboGroup returns true for it; the shared INSTANCE can be
 * reused.
 */
package com.sankuai.ng.business.goods.mobile.waiter;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupConfig;

class SupportedGoodsPredicate implements Predicate {
    public static final SupportedGoodsPredicate INSTANCE = new SupportedGoodsPredicate();

    public SupportedGoodsPredicate() {
    }

    @Override
    public boolean test(Object obj) {
        return WaiterGoodsMenuPresenter.isSelectComboGroup((ComboSkuGroupConfig) obj);
    }
}
