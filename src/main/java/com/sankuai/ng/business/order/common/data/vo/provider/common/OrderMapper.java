/*
 * Guava Function bound to one RefundOrderVoProvider that maps each OrderIconInfo to
 * owner.isDiscountedNotFullRetreat; because that is an instance method, create must capture the
 * owner rather than share a singleton.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.common;

import com.google.common.base.Function;
import com.sankuai.ng.business.order.common.data.vo.common.OrderIconInfo;

final class OrderMapper implements Function {
  private final RefundOrderVoProvider owner;

  private OrderMapper(RefundOrderVoProvider owner) {
    this.owner = owner;
  }

  public static Function create(RefundOrderVoProvider owner) {
    return new OrderMapper(owner);
  }

  @Override
  public Object apply(Object icon) {
    return this.owner.isDiscountedNotFullRetreat((OrderIconInfo) icon);
  }
}
