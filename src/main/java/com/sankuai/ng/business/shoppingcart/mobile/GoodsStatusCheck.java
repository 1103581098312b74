/*
 * Predicate over IGoods that fixes a GoodsStatusEnum at construction and lets matchesStatusOrAny
 * decide each element.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

/**
 * Same shape as GoodsStatusFilter and GoodsStatusMatcher: all three delegate to matchesStatusOrAny.
 */
class GoodsStatusCheck implements Predicate
{
    /**
     * May be null; it is passed on unchecked, so matchesStatusOrAny alone decides how a null
     * status is treated.
     */
    private final GoodsStatusEnum status;
    public GoodsStatusCheck(GoodsStatusEnum status) {
        this.status = status;
    }

    @Override
    public boolean test(Object o) {
        return AbstractPickGoodsService.matchesStatusOrAny(status, (IGoods)o);
    }
}
