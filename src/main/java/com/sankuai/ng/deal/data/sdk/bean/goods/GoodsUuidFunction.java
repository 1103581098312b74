package com.sankuai.ng.deal.data.sdk.bean.goods;

import com.annimon.stream.function.q;

final class GoodsUuidFunction implements q {
   private static final GoodsUuidFunction instance = new GoodsUuidFunction();

   private GoodsUuidFunction() {
   }

   public static q create() {
      return instance;
   }

   @Override
   public Object apply(Object o) {
      // Elements that are not IGoods throw ClassCastException. A null UUID is returned unchanged.
      return ((IGoods)o).getUUID();
   }
}
