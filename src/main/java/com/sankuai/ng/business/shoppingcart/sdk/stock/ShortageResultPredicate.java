/*
 * Passes a stock check result when StockDeductionCalculator.isShortage reports it short, that is
 * sold out with a positive order or ordered above remaining; filterShortage uses it to keep only
 * those results.
 */
package com.sankuai.ng.business.shoppingcart.sdk.stock;

import com.annimon.stream.function.Predicate;
import com.sankuai.sjst.rms.ls.goods.pojo.GoodsCountCheckResult;

/**
 * 库存核验结果过滤器：保留已售罄或下单数量超过可售剩余的结果。
 */
final class ShortageResultPredicate implements Predicate {

    private static final ShortageResultPredicate INSTANCE = new ShortageResultPredicate();

    private ShortageResultPredicate() { }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object o) {
        return StockDeductionCalculator.isShortage((GoodsCountCheckResult) o);
    }
}
