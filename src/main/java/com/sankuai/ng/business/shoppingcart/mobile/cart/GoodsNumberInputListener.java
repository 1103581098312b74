/*
 * Applies the number entered in a NumberInputDialog as the new count of one goods through
 * presenter.updateGoodsCount.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart;

import com.sankuai.ng.common.widget.mobile.dialog.NumberInputDialog;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

public class GoodsNumberInputListener implements NumberInputDialog.ResultListener {

    private IGoods goods;
    private ShoppingCartContract.Presenter presenter;

    public GoodsNumberInputListener(IGoods goods, ShoppingCartContract.Presenter presenter) {
        this.goods = goods;
        this.presenter = presenter;
    }

    @Override
    public void onResult(double newValue, String price, double amount) {
        // With no goods there is nothing to update, so the result is dropped. Only newValue is
        // used; price and amount are ignored.
        if (this.goods == null) {
            return;
        }
        // The int result code of updateGoodsCount is discarded, so this listener never closes or
        // keeps the dialog based on it.
        presenter.updateGoodsCount(goods, newValue);
    }
}
