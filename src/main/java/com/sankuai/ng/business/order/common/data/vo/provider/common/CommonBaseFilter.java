/*
 * Stateless Guava Predicate singleton that casts each element to OrderIconInfo and keeps it when
 * RefundOrderVoProvider.isVisibleIcon returns true; one shared INSTANCE serves every caller.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.common;

import com.google.common.base.Predicate;
import com.sankuai.ng.business.order.common.data.vo.common.OrderIconInfo;

final class CommonBaseFilter implements Predicate {
  private static final CommonBaseFilter INSTANCE = new CommonBaseFilter();

  private CommonBaseFilter() {
  }

  public static Predicate getInstance() {
    return INSTANCE;
  }

  @Override
  public boolean apply(Object input) {
    return RefundOrderVoProvider.isVisibleIcon((OrderIconInfo) input);
  }
}
