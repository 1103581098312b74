/*
 * Accepts goods whose status is TEMP, as used when choosing uuids for the unpack check; the shared
 * instance casts its input to IGoods.
 */
package com.sankuai.ng.business.shoppingcart.logic.tasks;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

final class TempGoodsPredicate implements Predicate {
    private static final TempGoodsPredicate INSTANCE = new TempGoodsPredicate();

    private TempGoodsPredicate() {}

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object o) {
        return ((IGoods) o).getStatus() == GoodsStatusEnum.TEMP;
    }
}
