/*
 * Stateless annimon-stream Predicate singleton that passes each IGoods to
 * RefundOrderVoProvider.isValidGoods and keeps the goods it accepts; input of another type fails
 * the cast.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.common;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class GoodsFilterOne implements Predicate {
  private static final GoodsFilterOne INSTANCE = new GoodsFilterOne();

  private GoodsFilterOne() {
  }

  public static Predicate getInstance() {
    return INSTANCE;
  }

  @Override
  public boolean test(Object goods) {
    return RefundOrderVoProvider.isValidGoods((IGoods) goods);
  }
}
