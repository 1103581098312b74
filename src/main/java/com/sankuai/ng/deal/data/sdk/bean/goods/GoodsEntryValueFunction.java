package com.sankuai.ng.deal.data.sdk.bean.goods;

import com.annimon.stream.function.q;

import java.util.Map;

final class GoodsEntryValueFunction implements q {
   private static final GoodsEntryValueFunction instance = new GoodsEntryValueFunction();

   private GoodsEntryValueFunction() {
   }

   public static q create() {
      return instance;
   }

   @Override
   public Object apply(Object o) {
      // The stored value comes back as is, so a null map value stays null.
      return ((Map.Entry)o).getValue();
   }
}
