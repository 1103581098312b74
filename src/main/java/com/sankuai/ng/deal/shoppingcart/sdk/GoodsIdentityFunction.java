/*
 * Stateless singleton returning its argument unchanged; as the toMap value mapper in
 * expandBanquetCombo it makes each goods map value the dish itself.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class GoodsIdentityFunction implements Function<IGoods, IGoods> {

    private static final GoodsIdentityFunction INSTANCE = new GoodsIdentityFunction();

    private GoodsIdentityFunction() {
    }

    public static Function<IGoods, IGoods> getInstance() {
        return INSTANCE;
    }

    @Override
    public IGoods apply(IGoods goods) {
        return goods;
    }
}
