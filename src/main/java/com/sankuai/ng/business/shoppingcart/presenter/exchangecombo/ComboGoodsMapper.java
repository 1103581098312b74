/*
 * Adapts one union (assembled) goods item into a stream of its combo sub-goods, so a stream of
 * union items can be flattened with flatMap. The class keeps one shared stateless instance, handed
 * out by getInstance.
 */
package com.sankuai.ng.business.shoppingcart.presenter.exchangecombo;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class ComboGoodsMapper implements Function<IGoods, Stream<IGoods>> {
    private static final ComboGoodsMapper sInstance = new ComboGoodsMapper();

    private ComboGoodsMapper() {
        // singleton
    }

    public static Function<IGoods, Stream<IGoods>> getInstance() {
        return sInstance;
    }

    @Override
    public Stream<IGoods> apply(IGoods unionGoods) {
        // Each call builds a new stream over the list returned by getComboGoodsList for the given
        // goods.
        return Stream.of(unionGoods.getComboGoodsList());
    }

}
