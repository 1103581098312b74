/*
 * Shared stateless filter that keeps goods whose isRetreat flag is false, so WaiMaiGoodsProvider
 * leaves retreated goods out of the goods total price.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.waimai;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class NotRetreatedPredicate implements Predicate<IGoods> {
    private static final NotRetreatedPredicate INSTANCE = new NotRetreatedPredicate();

    private NotRetreatedPredicate() {
    }

    public static Predicate<IGoods> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(IGoods iGoods) {
        return !iGoods.isRetreat();
    }
}
