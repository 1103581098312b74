/*
 * Shared stateless stream mapper that replaces each IGoods element with whatever its deepCopy
 * returns; an element that is not an IGoods throws ClassCastException.
 */
package com.sankuai.ng.deal.data.sdk.bean.goods;

import com.annimon.stream.function.Function;

final class GoodsDeepCopyFunction implements Function {
   private static final GoodsDeepCopyFunction instance = new GoodsDeepCopyFunction();

   private GoodsDeepCopyFunction() {
   }

   public static Function create() {
      return instance;
   }

   @Override
   public Object apply(Object o){
      return ((IGoods)o).deepCopy();
   }
}
