/*
 * Maps a key, such as a goods uuid, to its strike count in the map given to create. Each create
 * call builds a new instance that holds that map by reference, so later edits to the map show up
 * in lookups.
 */
package com.sankuai.ng.deal.data.sdk.bean.goods;

import com.annimon.stream.function.ToIntFunction;
import com.sankuai.ng.commonutils.NumberUtils;

import java.util.Map;

final class GoodsStrikeCountFunction implements ToIntFunction {
   private final Map map;

   private GoodsStrikeCountFunction(Map map) {
      this.map = map;
   }

   public static ToIntFunction create(Map map) {
      return new GoodsStrikeCountFunction(map);
   }

   @Override
   public int applyAsInt(Object s) {
      // Absent uuids count as 0 strikes.
      return NumberUtils.orDefaultInt((Integer) this.map.get(s), 0);
   }
}
