/*
 * Guava Function that maps each Long meta id to RefundOrderVoProvider.findOrderIdMatch against the
 * orderIds collection held by reference from create, so later changes to that collection are seen.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.common;

import com.google.common.base.Function;

import java.util.Collection;

final class OrderIdMapper implements Function {
  private final Collection orderIds;

  private OrderIdMapper(Collection orderIds) {
    this.orderIds = orderIds;
  }

  public static Function create(Collection orderIds) {
    return new OrderIdMapper(orderIds);
  }

  @Override
  public Object apply(Object metaId) {
    return RefundOrderVoProvider.findOrderIdMatch(this.orderIds, (Long) metaId);
  }
}
