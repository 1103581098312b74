/*
 * Stateless Guava Function singleton that maps each IGoods to
 * CustomTakeoutGoodsContainerProvider.takeoutGoodsKey; it adds no logic of its own, so the key's
 * meaning lies wholly in takeoutGoodsKey.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.customtakeout;

import com.google.common.base.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class TakeoutGoodsMapper implements Function {
  private static final TakeoutGoodsMapper INSTANCE = new TakeoutGoodsMapper();

  private TakeoutGoodsMapper() {
  }

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object goods) {
    return CustomTakeoutGoodsContainerProvider.takeoutGoodsKey((IGoods) goods);
  }
}
