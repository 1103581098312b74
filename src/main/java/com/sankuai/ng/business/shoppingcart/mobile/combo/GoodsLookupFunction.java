/*
 * RxJava mapper that treats each emitted value as a String key and emits what the given
 * GoodsManager's resolveGoods returns for it.
 */
package com.sankuai.ng.business.shoppingcart.mobile.combo;

import com.sankuai.ng.deal.common.sdk.goods.GoodsManager;

import io.reactivex.functions.Function;

class GoodsLookupFunction implements Function {
   private final GoodsManager goodsService;

   public GoodsLookupFunction(GoodsManager goodsService) {
      this.goodsService = goodsService;
   }

   @Override
   public Object apply(Object o) {
      return this.goodsService.resolveGoods((String)o);
   }
}
