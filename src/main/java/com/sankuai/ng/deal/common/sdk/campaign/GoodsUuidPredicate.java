/*
 * Tests whether a list of goods uuids, as produced by UnableMergeGoodsMapper, contains the uuid of
 * the captured goods; hasUnmergeableDiscount uses it in anyMatch.
 */
package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.List;

final class GoodsUuidPredicate implements Predicate<List<String>> {

    private final IGoods goods;

    private GoodsUuidPredicate(IGoods goods) {
        this.goods = goods;
    }

    public static Predicate<List<String>> create(IGoods goods) {
        return new GoodsUuidPredicate(goods);
    }

    @Override
    public boolean test(List<String> strings) {
        return strings.contains(goods.getUUID());
    }
}
