/*
 * A waiter action that changes nothing in the cart itself. It only asks the presenter's view to
 * show the present-goods dialog for the chosen goods.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.handler;

import com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.CartWaiter;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class PresentGoodsHandler implements WaiterActionHandler {
    @Override
    public void handle(final IGoods goods, final CartWaiter.CartWaiterPresenter presenter) {
        presenter.getView().showPresentGoodsDialog(goods);
    }
}
