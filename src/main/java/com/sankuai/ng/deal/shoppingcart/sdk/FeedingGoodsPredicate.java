/*
 * Matches OrderGoods whose type equals the FEEDING goods type. refreshOrderBoxCharge passes it to
 * filterNot, so those goods are left out of the recalculated order. Input that is not an
 * OrderGoods throws ClassCastException.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;

final class FeedingGoodsPredicate implements com.annimon.stream.function.Predicate {
    private static final FeedingGoodsPredicate INSTANCE = new FeedingGoodsPredicate();

    private FeedingGoodsPredicate() {
    }

    public static com.annimon.stream.function.Predicate instance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object goods) {
        return ((OrderGoods) goods).getType() == GoodsTypeEnum.FEEDING.getType().intValue();
    }
}
