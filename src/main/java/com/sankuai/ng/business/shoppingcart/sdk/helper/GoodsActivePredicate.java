/*
 * Singleton predicate that is false only for goods whose status is CANCEL or ORDERCANCEL.
 * goodsSaleCountMap therefore counts every other status, including a null status, toward its
 * UUID-to-count map.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

final class GoodsActivePredicate implements Predicate<IGoods> {

    private static final GoodsActivePredicate instance = new GoodsActivePredicate();

    private GoodsActivePredicate() {
    }

    public static Predicate<IGoods> getInstance() {
        return instance;
    }

    @Override
    public boolean test(IGoods goods) {
        return goods.getStatus() != GoodsStatusEnum.CANCEL && goods.getStatus() != GoodsStatusEnum.ORDERCANCEL;
    }
}
