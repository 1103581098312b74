/*
 * RxJava error consumer that casts each received object to Throwable and hands it to handleError
 * on the presenter captured at construction.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.handler;

import com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.CartWaiter;

import io.reactivex.functions.Consumer;

class WaiterErrorConsumer implements Consumer {
   private final CartWaiter.CartWaiterPresenter waiter;

   public WaiterErrorConsumer(CartWaiter.CartWaiterPresenter waiter) {
      this.waiter = waiter;
   }

   @Override
   public void accept(Object o) {
      this.waiter.handleError((Throwable)o);
   }
}
