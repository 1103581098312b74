/*
 * Goods-picker callback that asks the presenter to replace a sub-goods. The goods captured at
 * construction is the one being replaced, and the picked goods is its replacement.
 */
package com.sankuai.ng.business.shoppingcart.mobile.combo.mvp;

import com.sankuai.ng.business.shoppingcart.mobile.GoodsCallback;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class ComboReplaceCallback implements GoodsCallback {
    private final AbstractComboDialogPresenter presenter;
    private final IGoods goods;

    public ComboReplaceCallback(AbstractComboDialogPresenter presenter, IGoods goods) {
        this.presenter = presenter;
        this.goods = goods;
    }

    @Override
    public void onGoodsSelected(IGoods goods) {
        // this.goods is the captured original, while the bare parameter is the newly chosen goods.
        presenter.replaceSubGoods(this.goods, goods);
    }
}
