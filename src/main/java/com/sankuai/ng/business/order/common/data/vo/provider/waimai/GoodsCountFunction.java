/*
 * Shared stateless mapper that reads each goods' count as a long; WaiMaiGoodsProvider sums these
 * counts, retreated goods included, for the item count in its container summary.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.waimai;

import com.annimon.stream.function.ToLongFunction;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class GoodsCountFunction implements ToLongFunction<IGoods> {
    private static final GoodsCountFunction INSTANCE = new GoodsCountFunction();

    private GoodsCountFunction() {
    }

    public static ToLongFunction<IGoods> getInstance() {
        return INSTANCE;
    }

    @Override
    public long applyAsLong(IGoods iGoods) {
        return iGoods.getCount();
    }
}
