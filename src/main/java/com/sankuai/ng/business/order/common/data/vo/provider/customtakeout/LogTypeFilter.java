/*
 * Stateless Predicate singleton that CustomTakeoutLogConverter uses to pick logs: it keeps an
 * OrderWaiMaiLog whose type equals the status of REFUSE_ORDER or REFUSE_REFUND_THIRD.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.customtakeout;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiLog;
import com.sankuai.ng.business.order.constants.enums.OrderWaiMaiLogEnum;

final class LogTypeFilter implements Predicate {
  private static final LogTypeFilter INSTANCE = new LogTypeFilter();

  private LogTypeFilter() {
  }

  public static Predicate getInstance() {
    return INSTANCE;
  }

  @Override
  public boolean test(Object log) {
    OrderWaiMaiLog waiMaiLog = (OrderWaiMaiLog) log;
    // Comparison uses equals, so matching is by value rather than by reference.
    return waiMaiLog.getType().equals(OrderWaiMaiLogEnum.REFUSE_ORDER.getStatus()) || waiMaiLog.getType().equals(OrderWaiMaiLogEnum.REFUSE_REFUND_THIRD.getStatus());
  }
}
