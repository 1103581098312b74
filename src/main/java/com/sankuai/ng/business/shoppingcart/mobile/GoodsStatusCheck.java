package com.sankuai.ng.business.shoppingcart.mobile;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

/**
 * Same shape as GoodsStatusFilter and GoodsStatusMatcher but delegates to access$30600, so the
 * three are not interchangeable.
 */
class GoodsStatusCheck implements Predicate
{
    private final GoodsStatusEnum status;
    public GoodsStatusCheck(GoodsStatusEnum status) {
        this.status = status;
    }

    @Override
    public boolean test(Object o) {
        return AbstractPickGoodsService.matchesStatusOrAny(status, (IGoods)o);
    }
}
