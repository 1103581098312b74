/*
 * Shared stateless mapper that reduces a Map.Entry to its value and pairs with the key mapper; a
 * non-entry element throws ClassCastException.
 */
package com.sankuai.ng.deal.data.sdk.bean.goods;

import com.annimon.stream.function.Function;

import java.util.Map;

final class GoodsEntryValueFunction implements Function {
   private static final GoodsEntryValueFunction instance = new GoodsEntryValueFunction();

   private GoodsEntryValueFunction() {
   }

   public static Function create() {
      return instance;
   }

   @Override
   public Object apply(Object o) {
      return ((Map.Entry)o).getValue();
   }
}
