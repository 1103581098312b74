/*
 * Present-dialog listener that fixes the activity, a batch flag, a presents map, one goods item
 * and a goods list when built. On confirm it passes all five, plus the count and memo entered in
 * the dialog, to the activity's static accessor lambda18; the captured values never change between
 * confirms.
 */
package com.sankuai.ng.business.shoppingcart.waiter.cart;

import com.sankuai.ng.business.shoppingcart.waiter.order.dialog.BatchGoodsPresentDialog;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.List;
import java.util.Map;

class BatchPresentCallback implements BatchGoodsPresentDialog.PresentListener {
    private final ShoppingCartActivity activity;
    private final boolean isBatch;
    private final Map presents;
    private final IGoods goods;
    private final List goodsList;

    public BatchPresentCallback(ShoppingCartActivity activity, boolean isBatch, Map presents, IGoods goods, List goodsList) {
        this.activity = activity;
        this.isBatch = isBatch;
        this.presents = presents;
        this.goods = goods;
        this.goodsList = goodsList;
    }

    @Override
    public void onConfirm(int count, String memo) {
        ShoppingCartActivity.accessor$ShoppingCartActivity$lambda18(this.activity, this.isBatch,
                this.presents, this.goods, this.goodsList, count, memo);
    }

}
