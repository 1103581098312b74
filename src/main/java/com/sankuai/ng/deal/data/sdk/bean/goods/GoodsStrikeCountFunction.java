package com.sankuai.ng.deal.data.sdk.bean.goods;

import com.annimon.stream.function.ToIntFunction;

import java.util.Map;

final class GoodsStrikeCountFunction implements ToIntFunction {
   private final Map map;

   private GoodsStrikeCountFunction(Map map) {
      this.map = map;
   }

   /**
    * Each call makes a new instance, because each one holds its own map. The map is kept by
    * reference, not copied.
    */
   public static ToIntFunction create(Map map) {
      return new GoodsStrikeCountFunction(map);
   }

   @Override
   public int applyAsInt(Object s) {
      return GoodsUtils._lambda$getGoodsStrikeCount$2 (this.map, (String)s);
   }
}
