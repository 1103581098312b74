package com.sankuai.ng.business.discount;

import com.annimon.stream.function.q;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * Stateless and shared as one instance; each element is cast to IGoods and replaced by its
 * deepCopy.
 */
final class GoodsDeepCopyMapper implements q {

    private static final GoodsDeepCopyMapper INSTANCE = new GoodsDeepCopyMapper();

    private GoodsDeepCopyMapper() {
    }

    public static q getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object goods) {
        return ((IGoods) goods).deepCopy();
    }
}
