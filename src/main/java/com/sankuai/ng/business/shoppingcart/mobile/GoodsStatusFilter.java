package com.sankuai.ng.business.shoppingcart.mobile;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

/**
 * Status is fixed at construction, and each test passes that status and the goods to matchesStatusOrAny.
 * A null status is passed through unchecked.
 */
class GoodsStatusFilter implements Predicate
{
    private final GoodsStatusEnum status;
    public GoodsStatusFilter(GoodsStatusEnum status) {
        this.status = status;
    }

    @Override
    public boolean test(Object o) {
        return AbstractPickGoodsService.matchesStatusOrAny(status, (IGoods)o);
    }
}
