/*
 * Stateless annimon-stream Predicate singleton that keeps each IGoods accepted by
 * CustomTakeoutGoodsContainerProvider.isTakeoutGoodsEligible; the single INSTANCE holds no state,
 * so sharing it across streams changes nothing.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.customtakeout;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class TakeoutGoodsFilterTwo implements Predicate {
  private static final TakeoutGoodsFilterTwo INSTANCE = new TakeoutGoodsFilterTwo();

  private TakeoutGoodsFilterTwo() {
  }

  public static Predicate getInstance() {
    return INSTANCE;
  }

  @Override
  public boolean test(Object goods) {
    return CustomTakeoutGoodsContainerProvider.isTakeoutGoodsEligible((IGoods) goods);
  }
}
