package com.sankuai.ng.deal.campaign.processors;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

import lombok.NoArgsConstructor;

/**
 * Stateless singleton predicate that keeps TEMP goods. The private constructor keeps INSTANCE as
 * the only object.
 */
@NoArgsConstructor(access = lombok.AccessLevel.PRIVATE)
final class GoodsHasDiscountPredicate implements Predicate<IGoods> {
    private static final GoodsHasDiscountPredicate INSTANCE = new GoodsHasDiscountPredicate();

    public static Predicate<IGoods> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(IGoods goods) {
        return goods != null && goods.getStatus() == GoodsStatusEnum.TEMP;
    }
}
