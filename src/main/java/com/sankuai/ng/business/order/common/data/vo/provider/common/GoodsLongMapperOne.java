/*
 * Stateless ToLongFunction singleton that turns each IGoods into the long from
 * GoodsPriceHelper2.getPlainAmount; it differs from GoodsLongMapperTwo only in calling
 * getPlainAmount instead of getAmount.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.common;

import com.annimon.stream.function.ToLongFunction;
import com.sankuai.ng.business.order.common.data.vo.provider.GoodsPriceHelper2;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class GoodsLongMapperOne implements ToLongFunction {
  private static final GoodsLongMapperOne INSTANCE = new GoodsLongMapperOne();

  private GoodsLongMapperOne() {
  }

  public static ToLongFunction getInstance() {
    return INSTANCE;
  }

  @Override
  public long applyAsLong(Object instore) {
    return GoodsPriceHelper2.getPlainAmount((IGoods) instore);
  }
}
