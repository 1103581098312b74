/*
 * Shared stateless mapper from an IGoods to its SKU id; the primitive long comes back boxed as a
 * Long because Function works on objects.
 */
package com.sankuai.ng.deal.data.sdk.bean.goods;

import com.annimon.stream.function.Function;

final class GoodsSkuIdFunction implements Function {
   private static final GoodsSkuIdFunction instance = new GoodsSkuIdFunction();

   private GoodsSkuIdFunction() {
   }

   public static Function create() {
      return instance;
   }

   @Override
   public Object apply(Object o) {
      return ((IGoods)o).getSkuId();
   }
}
