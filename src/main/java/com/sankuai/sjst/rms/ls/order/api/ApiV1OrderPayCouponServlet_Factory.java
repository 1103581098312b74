/*
 * Creates ApiV1OrderPayCouponServlet objects. get() constructs the servlet and runs the stored
 * MembersInjector over it, so the orderCouponController Lazy is in place when the object is
 * returned.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1OrderPayCouponServlet_Factory implements Factory<ApiV1OrderPayCouponServlet> {
  private final MembersInjector<ApiV1OrderPayCouponServlet> apiV1OrderPayCouponServletMembersInjector;

  public ApiV1OrderPayCouponServlet_Factory(
      MembersInjector<ApiV1OrderPayCouponServlet> apiV1OrderPayCouponServletMembersInjector) {
    assert apiV1OrderPayCouponServletMembersInjector != null;
    this.apiV1OrderPayCouponServletMembersInjector = apiV1OrderPayCouponServletMembersInjector;
  }

  @Override
  public ApiV1OrderPayCouponServlet get() {
    // injectMembers returns the same instance it was given, and get() hands that instance back, so
    // each call produces a fresh object.
    return MembersInjectors.injectMembers(
        apiV1OrderPayCouponServletMembersInjector, new ApiV1OrderPayCouponServlet());
  }

  public static Factory<ApiV1OrderPayCouponServlet> create(
      MembersInjector<ApiV1OrderPayCouponServlet> apiV1OrderPayCouponServletMembersInjector) {
    return new ApiV1OrderPayCouponServlet_Factory(apiV1OrderPayCouponServletMembersInjector);
  }
}
