/*
 * Shares one stateless Predicate that keeps goods elements for which OrderHelper.isConfigGoods
 * returns true.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.annimon.stream.function.Predicate;

final class ConfigGoodsPredicate implements Predicate {
    private static final ConfigGoodsPredicate INSTANCE = new ConfigGoodsPredicate();

    private ConfigGoodsPredicate() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object goods) {
        // Each element must be an IGoods; any other type fails the cast with ClassCastException.
        return OrderHelper.isConfigGoods((com.sankuai.ng.deal.data.sdk.bean.goods.IGoods) goods);
    }
}
