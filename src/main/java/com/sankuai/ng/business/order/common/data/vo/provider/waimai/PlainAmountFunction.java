/*
 * Shared stateless mapper from each goods to GoodsPriceHelper2.getPlainAmount; WaiMaiGoodsProvider
 * sums these amounts, after dropping retreated goods, into goodsTotalPrice and then totalPrice.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.waimai;

import com.annimon.stream.function.ToLongFunction;
import com.sankuai.ng.business.order.common.data.vo.provider.GoodsPriceHelper2;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class PlainAmountFunction implements ToLongFunction<IGoods> {
    private static final PlainAmountFunction INSTANCE = new PlainAmountFunction();

    private PlainAmountFunction() {
    }

    public static ToLongFunction<IGoods> getInstance() {
        return INSTANCE;
    }

    @Override
    public long applyAsLong(IGoods iGoods) {
        return GoodsPriceHelper2.getPlainAmount(iGoods);
    }
}
