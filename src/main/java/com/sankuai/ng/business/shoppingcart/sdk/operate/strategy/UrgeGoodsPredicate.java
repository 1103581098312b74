/*
 * Stateless predicate that UrgeStrategy uses in batch mode. It is true for goods that are not
 * struck, not later-food and in ORDER status. A single shared instance is handed out through
 * getInstance, and the goods passed in must be non-null.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate.strategy;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

final class UrgeGoodsPredicate implements com.annimon.stream.function.Predicate<IGoods> {
    private static final UrgeGoodsPredicate INSTANCE = new UrgeGoodsPredicate();

    private UrgeGoodsPredicate() {

    }

    public static com.annimon.stream.function.Predicate<IGoods> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(IGoods goods) {
        return !goods.isStruck() &&
                !goods.isLaterFood() &&
                goods.getStatus() == GoodsStatusEnum.ORDER;
    }
}
