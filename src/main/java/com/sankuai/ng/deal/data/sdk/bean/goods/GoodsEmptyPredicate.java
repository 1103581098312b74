/*
 * Shared stateless stream filter that is true when EmptyUtils.isEmptyObject judges the given goods
 * empty. The argument is cast to IGoods first, so other element types throw ClassCastException.
 */
package com.sankuai.ng.deal.data.sdk.bean.goods;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.commonutils.EmptyUtils;

final class GoodsEmptyPredicate implements Predicate {
   private static final GoodsEmptyPredicate instance = new GoodsEmptyPredicate();

   private GoodsEmptyPredicate() {
   }

   public static Predicate create() {
      return instance;
   }

   @Override
   public boolean test(Object goods) {
      return EmptyUtils.isEmptyObject((IGoods)goods);
   }
}
