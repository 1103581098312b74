/*
 * Produces ApiV1OrderPayCouponsCancelServlet objects for injection. get() builds one with its
 * no-argument constructor, then applies the stored MembersInjector so that orderCouponController
 * holds a Lazy before the servlet is returned.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1OrderPayCouponsCancelServlet_Factory implements Factory<ApiV1OrderPayCouponsCancelServlet> {
  private final MembersInjector<ApiV1OrderPayCouponsCancelServlet> apiV1OrderPayCouponsCancelServletMembersInjector;

  public ApiV1OrderPayCouponsCancelServlet_Factory(
      MembersInjector<ApiV1OrderPayCouponsCancelServlet>
          apiV1OrderPayCouponsCancelServletMembersInjector) {
    // This null check runs only with assertions enabled.
    assert apiV1OrderPayCouponsCancelServletMembersInjector != null;
    this.apiV1OrderPayCouponsCancelServletMembersInjector =
        apiV1OrderPayCouponsCancelServletMembersInjector;
  }

  @Override
  public ApiV1OrderPayCouponsCancelServlet get() {
    // No instance is kept, so each get() call yields a distinct servlet with its own Lazy.
    return MembersInjectors.injectMembers(
        apiV1OrderPayCouponsCancelServletMembersInjector, new ApiV1OrderPayCouponsCancelServlet());
  }

  /**
   * A static shortcut equivalent to calling the constructor.
   */
  public static Factory<ApiV1OrderPayCouponsCancelServlet> create(
      MembersInjector<ApiV1OrderPayCouponsCancelServlet>
          apiV1OrderPayCouponsCancelServletMembersInjector) {
    return new ApiV1OrderPayCouponsCancelServlet_Factory(
        apiV1OrderPayCouponsCancelServletMembersInjector);
  }
}
