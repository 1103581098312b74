/*
 * Handles the modify-price action by having the presenter's second view show its real-time price
 * editor for the chosen goods; it keeps no state.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.handler;

import com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.CartWaiter;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class RealTimePriceHandler implements WaiterActionHandler {
   @Override
   public void handle(IGoods goods, CartWaiter.CartWaiterPresenter presenter) {
      presenter.getView2().showRealTimePrice(goods);
   }
}
