/*
 * Stateless Guava Function singleton that casts each input to CommPoiStaff and returns what
 * RefundOrderVoProvider.resolveStaffName gives for it; any other input type fails the cast.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.common;

import com.google.common.base.Function;
import com.sankuai.ng.config.sdk.commission.CommPoiStaff;

final class CommPoiStaffMapper implements Function {
  private static final CommPoiStaffMapper INSTANCE = new CommPoiStaffMapper();

  private CommPoiStaffMapper() {
  }

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object input) {
    return RefundOrderVoProvider.resolveStaffName((CommPoiStaff) input);
  }
}
