/*
 * Supplies ApiV1OrderPayCouponCancelServlet objects. It constructs each one with the no-argument
 * constructor and passes it through the stored MembersInjector, which sets orderCouponController
 * before get() returns it.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1OrderPayCouponCancelServlet_Factory implements Factory<ApiV1OrderPayCouponCancelServlet> {
  private final MembersInjector<ApiV1OrderPayCouponCancelServlet> apiV1OrderPayCouponCancelServletMembersInjector;

  public ApiV1OrderPayCouponCancelServlet_Factory(
      MembersInjector<ApiV1OrderPayCouponCancelServlet> apiV1OrderPayCouponCancelServletMembersInjector) {
    // A null injector is rejected at construction only when the program runs with assertions
    // enabled; otherwise it is stored as given.
    assert apiV1OrderPayCouponCancelServletMembersInjector != null;
    this.apiV1OrderPayCouponCancelServletMembersInjector = apiV1OrderPayCouponCancelServletMembersInjector;
  }

  @Override
  public ApiV1OrderPayCouponCancelServlet get() {
    // Nothing is cached here, so each get() yields a separate servlet object with its own Lazy.
    return MembersInjectors.injectMembers(
        apiV1OrderPayCouponCancelServletMembersInjector, new ApiV1OrderPayCouponCancelServlet());
  }

  public static Factory<ApiV1OrderPayCouponCancelServlet> create(
      MembersInjector<ApiV1OrderPayCouponCancelServlet>
          apiV1OrderPayCouponCancelServletMembersInjector) {
    return new ApiV1OrderPayCouponCancelServlet_Factory(
        apiV1OrderPayCouponCancelServletMembersInjector);
  }
}
