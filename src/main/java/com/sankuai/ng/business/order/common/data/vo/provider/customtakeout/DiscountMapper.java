/*
 * Stateless annimon-stream Function singleton that maps each OrderWaiMaiDiscount to
 * CustomTakeoutGoodsContainerProvider.extractDiscountName, so a stream of discounts becomes a
 * stream of extracted values; other input types fail the cast.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.customtakeout;

import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiDiscount;

final class DiscountMapper implements com.annimon.stream.function.Function {
  private static final DiscountMapper INSTANCE = new DiscountMapper();

  private DiscountMapper() {
  }

  public static com.annimon.stream.function.Function getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object discount) {
    return CustomTakeoutGoodsContainerProvider.extractDiscountName((OrderWaiMaiDiscount) discount);
  }
}
