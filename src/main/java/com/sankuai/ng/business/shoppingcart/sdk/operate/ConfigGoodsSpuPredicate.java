/*
 * Shares one stateless Predicate that keeps ComboSkuGroupConfig elements that
 * GoodsHelper.isComboSkuGroupValid accepts.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupConfig;

final class ConfigGoodsSpuPredicate implements Predicate {
    private static final ConfigGoodsSpuPredicate INSTANCE = new ConfigGoodsSpuPredicate();

    private ConfigGoodsSpuPredicate() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object o) {
        // Elements must be ComboSkuGroupConfig; goods or other types throw ClassCastException.
        return GoodsHelper.isComboSkuGroupValid((ComboSkuGroupConfig) o);
    }
}
