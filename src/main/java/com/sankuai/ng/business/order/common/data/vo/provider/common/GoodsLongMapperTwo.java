/*
 * Stateless ToLongFunction singleton that turns each IGoods into the long from
 * GoodsPriceHelper2.getAmount; it differs from GoodsLongMapperOne only in calling getAmount
 * instead of getPlainAmount.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.common;

import com.annimon.stream.function.ToLongFunction;
import com.sankuai.ng.business.order.common.data.vo.provider.GoodsPriceHelper2;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class GoodsLongMapperTwo implements ToLongFunction {
  private static final GoodsLongMapperTwo INSTANCE = new GoodsLongMapperTwo();

  private GoodsLongMapperTwo() {
  }

  public static ToLongFunction getInstance() {
    return INSTANCE;
  }

  @Override
  public long applyAsLong(Object instore) {
    return GoodsPriceHelper2.getAmount((IGoods) instore);
  }
}
