/*
 * A singleton annimon Function that casts each argument to ComboSkuGroupConfig and returns
 * whatever GoodsHelper.mapComboGroup produces for it; the shared instance holds no state.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupConfig;

final class ComboGroupMapper implements Function {

    private static final ComboGroupMapper INSTANCE = new ComboGroupMapper();

    private ComboGroupMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(final Object t) {
        return GoodsHelper.mapComboGroup((ComboSkuGroupConfig) t);
    }

}
