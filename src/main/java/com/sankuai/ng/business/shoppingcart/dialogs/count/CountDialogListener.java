/*
 * Callback contract through which a count-editing dialog reports quantity, purchase limit,
 * per-spec counts, goods stock results and whether confirming is currently allowed.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.count;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.kmp.business.deal.stock.beans.StockResult;

import java.util.Map;

/**
 * 购物车单个菜品的编辑监听器
 *
 */

public interface CountDialogListener {
    /**
     * Receives only the new purchase quantity, with no limit or spec detail.
     */
    void onCountChanged(int PurchaseCount);

    void onCountAndLimitChanged(int count, int limit);

    void onCountWithSpecChanged(int count, Map<String, Integer> spec2Purchase);

    void onGoodsCountChanged(IGoods goods, int limitCount, Map<String, Integer> selectedFeatureCountList);

    void onGoodsStockChanged(IGoods iGoods, StockResult stockResult);

    void onConfirmChanged(boolean canConfirm);
}
