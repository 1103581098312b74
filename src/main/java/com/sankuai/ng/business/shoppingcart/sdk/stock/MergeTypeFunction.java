/*
 * Reducer for StockStatus.isAllSellable that casts both arguments to stock types and delegates to
 * StockStatus.mergeType, so the type with the larger code, or the non-null one, wins.
 */
package com.sankuai.ng.business.shoppingcart.sdk.stock;

import com.sankuai.ng.kmp.business.deal.stock.enums.KtGoodsStockTypeEnum;

/**
 * 合并两个商品库存状态，取 code 更大的一种。
 */
final class MergeTypeFunction implements com.annimon.stream.function.BiFunction {

    private static final MergeTypeFunction INSTANCE = new MergeTypeFunction();

    private MergeTypeFunction() { }

    public static com.annimon.stream.function.BiFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object type1, Object type2) {
        return StockStatus.mergeType((KtGoodsStockTypeEnum) type1, (KtGoodsStockTypeEnum) type2);
    }
}
