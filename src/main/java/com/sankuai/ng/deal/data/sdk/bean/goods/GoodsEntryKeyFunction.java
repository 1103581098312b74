/*
 * Shared stateless mapper that reduces a Map.Entry to its key, for stream pipelines over a map's
 * entry set; a non-entry element throws ClassCastException.
 */
package com.sankuai.ng.deal.data.sdk.bean.goods;

import com.annimon.stream.function.Function;

import java.util.Map;

final class GoodsEntryKeyFunction implements Function {
   private static final GoodsEntryKeyFunction instance = new GoodsEntryKeyFunction();

   private GoodsEntryKeyFunction() {
   }

   public static Function create() {
      return instance;
   }

   @Override
   public Object apply(Object o) {
      return ((Map.Entry)o).getKey();
   }
}
