/*
 * Shared stateless mapper that turns a List into an annimon Stream through Stream.ofNullable, so a
 * null list yields an empty stream instead of an exception, which makes it fit flatMap.
 */
package com.sankuai.ng.deal.data.sdk.bean.goods;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;

import java.util.List;

final class GoodsListToStreamFunction implements Function {
   private static final GoodsListToStreamFunction instance = new GoodsListToStreamFunction();

   private GoodsListToStreamFunction() {
   }

   public static Function create() {
      return instance;
   }

   @Override
   public Object apply(Object list) {
      return Stream.ofNullable((Iterable)(List)list);
   }
}
