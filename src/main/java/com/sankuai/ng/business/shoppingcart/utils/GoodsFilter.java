package com.sankuai.ng.business.shoppingcart.utils;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * 过滤菜品
 */
final class GoodsFilter implements Predicate<IGoods> {
    /**
     * One stateless instance is shared by every caller.
     */
    private final static GoodsFilter INSTANCE = new GoodsFilter();

    private GoodsFilter() {
    }

    public static Predicate<IGoods> instance() {
        return INSTANCE;
    }

    @Override
    public boolean test(IGoods iGoods) {
        // Each goods item is judged by MandatoryUtil.test.
        return MandatoryUtil.test(iGoods);
    }

}
