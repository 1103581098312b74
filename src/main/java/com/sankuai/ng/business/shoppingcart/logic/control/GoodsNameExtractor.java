/*
 * Shared stateless function that returns a goods item's name. buildMutexDesc maps the matching
 * side goods through it to build display text, and getInstance always returns the one instance.
 */
package com.sankuai.ng.business.shoppingcart.logic.control;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class GoodsNameExtractor implements Function<IGoods, String> {

    private static final GoodsNameExtractor INSTANCE = new GoodsNameExtractor();

    private GoodsNameExtractor() {
        // 私有的构造方法，外部不可访问
    }

    public static Function<IGoods,String> getInstance(){
        return INSTANCE;
    }

    @Override
    public String apply(IGoods tradeSide) {
        return tradeSide.getName();
    }
}
