package com.sankuai.ng.deal.data.sdk.bean.goods;

import com.annimon.stream.function.q;

/**
 * Stateless shared instance. The argument must be an IGoods, or the cast throws
 * ClassCastException.
 */
final class GoodsDeepCopyFunction implements q {
   private static final GoodsDeepCopyFunction instance = new GoodsDeepCopyFunction();

   private GoodsDeepCopyFunction() {
   }

   public static q create() {
      return instance;
   }

   @Override
   public Object apply(Object o){
      return ((IGoods)o).deepCopy();
   }
}
