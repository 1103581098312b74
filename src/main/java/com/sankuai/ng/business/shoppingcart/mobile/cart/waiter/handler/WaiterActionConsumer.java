/*
 * RxJava Consumer that casts each emitted value to OpResultEvent and forwards it, with the
 * presenter captured at construction, to EditGoodsHandler.onTempEditDone as the subscriber's
 * success step.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.handler;

import com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.CartWaiter;
import com.sankuai.ng.deal.common.events.OpResultEvent;

import io.reactivex.functions.Consumer;

class WaiterActionConsumer implements Consumer {
   private final CartWaiter.CartWaiterPresenter waiter;

   public WaiterActionConsumer(CartWaiter.CartWaiterPresenter waiter) {
      this.waiter = waiter;
   }

   @Override
   public void accept(Object o) throws Exception {
      EditGoodsHandler.onTempEditDone(this.waiter, (OpResultEvent)o);
   }
}
