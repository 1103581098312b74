/*
 * Removes one cart item by its UUID, wrapped in a one-element list. A mandatory item first gets a
 * confirmation dialog on the view, while any other item goes straight to
 * presenter.confirmRemoveMandatoryGoods with the same list and a false flag.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.handler;

import com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.CartWaiter.CartWaiterPresenter;
import com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.CartWaiter.CartWaiterView;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.Collections;

class DeleteGoodsHandler implements WaiterActionHandler {

    @Override
    public void handle(IGoods goods, CartWaiterPresenter presenter) {
        if (goods.isMandatory()) {
            // This cast requires the presenter's view to be a CartWaiterView, or it throws
            // ClassCastException.
            LogHelper.info("DeleteGoodsHandler", "显示删除开台必点菜提示", "name=", goods.getName());
            ((CartWaiterView) presenter.getView()).onShowConfirmRemoveMandatoryGoodsDialog(Collections.singletonList(goods.getUUID()), false);
        } else {
            LogHelper.info("DeleteGoodsHandler", "删除菜品,goods.getUUID=", goods.getUUID(), "name=", goods.getName());
            presenter.confirmRemoveMandatoryGoods(Collections.singletonList(goods.getUUID()), false);
        }
    }
}
