/*
 * Tests each item, cast to IGoods, with AbstractPickGoodsService.matchesStatusOrAny against the
 * GoodsStatusEnum fixed at construction, so one instance checks a single status; the answer comes
 * straight from that method.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.annimon.stream.function.Predicate;

class GoodsStatusPredicate implements Predicate<Object> {
    private final GoodsStatusEnum status;

    public GoodsStatusPredicate(GoodsStatusEnum status) {
        this.status = status;
    }

    @Override
    public boolean test(Object item) {
        return AbstractPickGoodsService.matchesStatusOrAny(status, (IGoods) item);
    }
}
