/*
 * Stateless, shared predicate over entries of an order's goods map, matching goods in TEMP status
 * for OperationLogUtils.hasTempGoodsOrDiscount.
 */
package com.sankuai.ng.deal.common.sdk.utils;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

import java.util.Map;

final class TempGoodsPredicate implements Predicate {

    private final static TempGoodsPredicate INSTANCE = new TempGoodsPredicate();

    private TempGoodsPredicate() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object object) {
        // Items must be Map.Entry objects with IGoods values; a null value throws
        // NullPointerException on getStatus.
        Map.Entry<String, IGoods> item = (Map.Entry<String, IGoods>) object;
        return item.getValue().getStatus() == GoodsStatusEnum.TEMP;
    }
}
