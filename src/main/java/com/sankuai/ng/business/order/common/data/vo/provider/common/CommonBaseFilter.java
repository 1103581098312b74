package com.sankuai.ng.business.order.common.data.vo.provider.common;

import com.google.common.base.t;
import com.sankuai.ng.business.order.common.data.vo.common.OrderIconInfo;

/**
 * Predicate over OrderIconInfo that keeps only the icons RefundOrderVoProvider.isVisibleIcon
 * accepts. It is a shared singleton and holds no state.
 */
final class CommonBaseFilter implements t {
  private static final CommonBaseFilter INSTANCE = new CommonBaseFilter();

  private CommonBaseFilter() {
  }

  public static t getInstance() {
    return INSTANCE;
  }

  @Override
  public boolean apply(Object input) {
    return RefundOrderVoProvider.isVisibleIcon((OrderIconInfo) input);
  }
}
