/*
 * Guava Function bound by create to one CustomTakeoutGoodsContainerProvider; apply passes that
 * owner and each OrderIconInfo to the static isTakeoutIconMatch, so a new instance is needed per
 * owner, unlike the singleton filters in this package.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.customtakeout;

import com.google.common.base.Function;
import com.sankuai.ng.business.order.common.data.vo.common.OrderIconInfo;

final class TakeoutMapper implements Function {
  private final CustomTakeoutGoodsContainerProvider owner;

  private TakeoutMapper(CustomTakeoutGoodsContainerProvider owner) {
    this.owner = owner;
  }

  public static Function create(CustomTakeoutGoodsContainerProvider owner) {
    return new TakeoutMapper(owner);
  }

  @Override
  public Object apply(Object iconInfo) {
    return CustomTakeoutGoodsContainerProvider.isTakeoutIconMatch(this.owner, (OrderIconInfo) iconInfo);
  }
}
