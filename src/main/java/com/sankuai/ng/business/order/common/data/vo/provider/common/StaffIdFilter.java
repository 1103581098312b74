/*
 * Guava Predicate that keeps each CommPoiStaff candidate for which
 * RefundOrderVoProvider.isStaffMatch accepts the staffId captured by create; create does no null
 * check, so a null id reaches that check as is.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.common;

import com.google.common.base.Predicate;
import com.sankuai.ng.config.sdk.commission.CommPoiStaff;

final class StaffIdFilter implements Predicate {
  private final Long staffId;

  private StaffIdFilter(Long staffId) {
    this.staffId = staffId;
  }

  public static Predicate create(Long staffId) {
    return new StaffIdFilter(staffId);
  }

  @Override
  public boolean apply(Object candidate) {
    return RefundOrderVoProvider.isStaffMatch(this.staffId, (CommPoiStaff) candidate);
  }
}
