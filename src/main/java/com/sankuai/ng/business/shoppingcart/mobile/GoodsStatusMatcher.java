package com.sankuai.ng.business.shoppingcart.mobile;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

/**
 * Delegates to matchesStatusOrAny with the captured status, so the matching rule lives in that method,
 * not here.
 */
class GoodsStatusMatcher implements Predicate
{
    private final GoodsStatusEnum status;
    public GoodsStatusMatcher(GoodsStatusEnum status) {
        this.status = status;
    }

    @Override
    public boolean test(Object o) {
        return AbstractPickGoodsService.matchesStatusOrAny(status, (IGoods)o);
    }
}
