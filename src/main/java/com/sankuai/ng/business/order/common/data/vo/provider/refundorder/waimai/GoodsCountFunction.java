/*
 * Stateless singleton that reads an IGoods count as a long so annimon Stream can sum goods
 * quantities; any input that is not an IGoods throws ClassCastException.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.refundorder.waimai;

import com.annimon.stream.function.ToLongFunction;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class GoodsCountFunction implements ToLongFunction {
    private static final GoodsCountFunction INSTANCE = new GoodsCountFunction();

    private GoodsCountFunction() {

    }

    public static ToLongFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public long applyAsLong(Object value) {
        return ((IGoods) value).getCount();
    }
}
