/*
 * Stateless ToLongFunction singleton that yields GoodsPriceHelper2.getPlainAmount for each IGoods;
 * its body matches GoodsLongMapperOne in the common package, and TakeoutGoodsLongMapperTwo differs
 * only by calling getAmount.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.customtakeout;

import com.annimon.stream.function.ToLongFunction;
import com.sankuai.ng.business.order.common.data.vo.provider.GoodsPriceHelper2;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class TakeoutGoodsLongMapperOne implements ToLongFunction {
  private static final TakeoutGoodsLongMapperOne INSTANCE = new TakeoutGoodsLongMapperOne();

  private TakeoutGoodsLongMapperOne() {
  }

  public static ToLongFunction getInstance() {
    return INSTANCE;
  }

  @Override
  public long applyAsLong(Object instore) {
    return GoodsPriceHelper2.getPlainAmount((IGoods) instore);
  }
}
