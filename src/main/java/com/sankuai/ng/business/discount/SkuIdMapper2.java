/*
 * Supplies the sku id as the distinctBy key, so only the first goods per sku id survives.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class SkuIdMapper2 implements Function<IGoods, Long> {

  private static final SkuIdMapper2 INSTANCE = new SkuIdMapper2();

  private SkuIdMapper2() {
  }

  static Function<IGoods, Long> getInstance() {
    return INSTANCE;
  }

  @Override
  public Long apply(IGoods goods) {
    // The long sku id is boxed so that distinctBy can compare keys.
    return goods.getSkuId();
  }
}
