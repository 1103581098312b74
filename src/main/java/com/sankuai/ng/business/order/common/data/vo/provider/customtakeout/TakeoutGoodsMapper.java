package com.sankuai.ng.business.order.common.data.vo.provider.customtakeout;

import com.google.common.base.m;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * Maps each IGoods to its CustomTakeoutGoodsContainerProvider.takeoutGoodsKey value. It is a
 * stateless shared singleton.
 */
final class TakeoutGoodsMapper implements m {
  private static final TakeoutGoodsMapper INSTANCE = new TakeoutGoodsMapper();

  private TakeoutGoodsMapper() {
  }

  public static m getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object goods) {
    return CustomTakeoutGoodsContainerProvider.takeoutGoodsKey((IGoods) goods);
  }
}
