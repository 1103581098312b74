/*
 * Stateless annimon-stream Predicate singleton that keeps each IGoods accepted by
 * CustomTakeoutGoodsContainerProvider.isTakeoutGoodsValid; the single INSTANCE holds no state, so
 * sharing it across streams changes nothing.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.customtakeout;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class TakeoutGoodsFilterOne implements Predicate {
  private static final TakeoutGoodsFilterOne INSTANCE = new TakeoutGoodsFilterOne();

  private TakeoutGoodsFilterOne() {
  }

  public static Predicate getInstance() {
    return INSTANCE;
  }

  @Override
  public boolean test(Object goods) {
    return CustomTakeoutGoodsContainerProvider.isTakeoutGoodsValid((IGoods) goods);
  }
}
