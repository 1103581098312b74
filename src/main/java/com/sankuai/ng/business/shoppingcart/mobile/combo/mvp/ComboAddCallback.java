/*
 * Goods-picker callback that hands the selected goods to the presenter. The presenter attaches
 * them to the combo item captured at construction.
 */
package com.sankuai.ng.business.shoppingcart.mobile.combo.mvp;

import com.sankuai.ng.business.shoppingcart.dialogs.combo.ComboItem;
import com.sankuai.ng.business.shoppingcart.mobile.GoodsCallback;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class ComboAddCallback implements GoodsCallback {
    private final AbstractComboDialogPresenter presenter;
    private final ComboItem dialog;

    public ComboAddCallback(AbstractComboDialogPresenter presenter, ComboItem dialog) {
        this.presenter = presenter;
        this.dialog = dialog;
    }

    @Override
    public void onGoodsSelected(IGoods goods) {
        // The ComboItem fixed in the constructor decides which choice receives the picked goods.
        presenter.attachGoodsToChoice(dialog, goods);
    }
}
