/*
 * Shared stateless mapper from an IGoods to the String that its getUUID returns; a non-IGoods
 * element throws ClassCastException.
 */
package com.sankuai.ng.deal.data.sdk.bean.goods;

import com.annimon.stream.function.Function;

final class GoodsUuidFunction implements Function {
   private static final GoodsUuidFunction instance = new GoodsUuidFunction();

   private GoodsUuidFunction() {
   }

   public static Function create() {
      return instance;
   }

   @Override
   public Object apply(Object o) {
      return ((IGoods)o).getUUID();
   }
}
