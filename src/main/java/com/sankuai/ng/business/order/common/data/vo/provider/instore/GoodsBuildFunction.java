/*
 * Stream Function that turns each IGoods into the result of provider.buildGoods. The provider,
 * pair and flag are bound at creation, so every element is built with the same context.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.sankuai.ng.business.order.common.data.to.instore.OrderInStoreDetail;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class GoodsBuildFunction implements com.annimon.stream.function.Function {
    private final ChargePartBackGoodsProvider provider;
    /**
     * Only its first slot is read, and it must hold an OrderInStoreDetail.
     */
    private final Pair pair;
    /**
     * Passed unchanged to buildGoods for every element.
     */
    private final boolean flag;

    private GoodsBuildFunction(ChargePartBackGoodsProvider provider, Pair pair, boolean flag) {
        this.provider = provider;
        this.pair = pair;
        this.flag = flag;
    }

    public static com.annimon.stream.function.Function create(ChargePartBackGoodsProvider provider, Pair pair, boolean flag) {
        return new GoodsBuildFunction(provider, pair, flag);
    }

    @Override
    public Object apply(Object iGoods) {
        return provider.buildGoods((IGoods) iGoods, (OrderInStoreDetail) pair.first, flag);
    }
}
