/*
 * Maps each emitted OpResultEvent through EditGoodsHandler.resolveComboUpdate, together with two
 * goods captured at construction, so the next stage receives that method's result instead of the
 * raw event.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.handler;

import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import io.reactivex.functions.Function;

class GoodsEventFunction implements Function {
   private final IGoods firstGoods;
   private final IGoods secondGoods;

   public GoodsEventFunction(IGoods firstGoods, IGoods secondGoods) {
      this.firstGoods = firstGoods;
      this.secondGoods = secondGoods;
   }

   @Override
   public Object apply(Object o) throws Exception {
      // The cast throws ClassCastException if upstream emits anything other than an OpResultEvent.
      return EditGoodsHandler.resolveComboUpdate(this.firstGoods, this.secondGoods, (OpResultEvent)o);
   }
}
