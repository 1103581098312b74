/*
 * Contract for one goods menu action, run on the selected goods with the cart presenter.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.handler;

import com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.CartWaiter;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

public interface WaiterActionHandler {
   void handle(IGoods goods, CartWaiter.CartWaiterPresenter presenter);
}
