/*
 * Stateless ToLongFunction singleton that yields GoodsPriceHelper2.getAmount for each IGoods; its
 * body matches GoodsLongMapperTwo in the common package, and TakeoutGoodsLongMapperOne differs
 * only by calling getPlainAmount.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.customtakeout;

import com.annimon.stream.function.ToLongFunction;
import com.sankuai.ng.business.order.common.data.vo.provider.GoodsPriceHelper2;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class TakeoutGoodsLongMapperTwo implements ToLongFunction {
  private static final TakeoutGoodsLongMapperTwo INSTANCE = new TakeoutGoodsLongMapperTwo();

  private TakeoutGoodsLongMapperTwo() {
  }

  public static ToLongFunction getInstance() {
    return INSTANCE;
  }

  @Override
  public long applyAsLong(Object instore) {
    return GoodsPriceHelper2.getAmount((IGoods) instore);
  }
}
