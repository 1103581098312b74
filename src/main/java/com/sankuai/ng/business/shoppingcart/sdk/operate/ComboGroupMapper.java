package com.sankuai.ng.business.shoppingcart.sdk.operate;

import com.annimon.stream.function.q;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupConfig;

/**
 * Shared stateless instance; apply casts to ComboSkuGroupConfig before delegating, so other
 * element types throw ClassCastException.
 */
final class ComboGroupMapper implements q {

    private static final ComboGroupMapper INSTANCE = new ComboGroupMapper();

    private ComboGroupMapper() {
    }

    public static q getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(final Object t) {
        return GoodsHelper.mapComboGroup((ComboSkuGroupConfig) t);
    }

}
