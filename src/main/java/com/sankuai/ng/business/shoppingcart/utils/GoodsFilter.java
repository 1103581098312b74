/*
 * Stateless goods predicate shared through one instance, admitting a goods entry only when its
 * status is one of two cart states and rejecting all others.
 */
package com.sankuai.ng.business.shoppingcart.utils;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

/**
 * 过滤菜品
 */
final class GoodsFilter implements Predicate<IGoods> {
    private final static GoodsFilter INSTANCE = new GoodsFilter();

    private GoodsFilter() {
    }

    public static Predicate<IGoods> instance() {
        return INSTANCE;
    }

    /**
     * The status is read up to twice per test, and a null goods entry makes this throw.
     */
    @Override
    public boolean test(IGoods iGoods) {
        // Only cart (TEMP) and ordered goods take part.
        return iGoods.getStatus() == GoodsStatusEnum.TEMP || iGoods.getStatus() == GoodsStatusEnum.ORDER;
    }

}
