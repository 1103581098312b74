/*
 * Stateless Guava Predicate singleton that keeps each OrderIconInfo for which
 * CustomTakeoutGoodsContainerProvider.isTakeoutIconVisible is true; it mirrors CommonBaseFilter,
 * which delegates to RefundOrderVoProvider instead.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.customtakeout;

import com.google.common.base.Predicate;
import com.sankuai.ng.business.order.common.data.vo.common.OrderIconInfo;

final class TakeoutBaseFilter implements Predicate {
  private static final TakeoutBaseFilter INSTANCE = new TakeoutBaseFilter();

  private TakeoutBaseFilter() {
  }

  public static Predicate getInstance() {
    return INSTANCE;
  }

  @Override
  public boolean apply(Object iconInfo) {
    return CustomTakeoutGoodsContainerProvider.isTakeoutIconVisible((OrderIconInfo) iconInfo);
  }
}
