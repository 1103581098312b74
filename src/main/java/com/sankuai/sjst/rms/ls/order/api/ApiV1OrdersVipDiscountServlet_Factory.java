/*
 * Creates ApiV1OrdersVipDiscountServlet instances by constructing one and running the stored
 * MembersInjector on it, so get() returns a servlet whose orderVipController is already set.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1OrdersVipDiscountServlet_Factory
    implements Factory<ApiV1OrdersVipDiscountServlet> {
  private final MembersInjector<ApiV1OrdersVipDiscountServlet> apiV1OrdersVipDiscountServletMembersInjector;

  public ApiV1OrdersVipDiscountServlet_Factory(
      MembersInjector<ApiV1OrdersVipDiscountServlet> apiV1OrdersVipDiscountServletMembersInjector) {
    // Active only with assertions enabled.
    assert apiV1OrdersVipDiscountServletMembersInjector != null;
    this.apiV1OrdersVipDiscountServletMembersInjector =
        apiV1OrdersVipDiscountServletMembersInjector;
  }

  @Override
  public ApiV1OrdersVipDiscountServlet get() {
    // A new servlet each call; @Singleton reuse must be applied by whoever holds this factory.
    return MembersInjectors.injectMembers(
        apiV1OrdersVipDiscountServletMembersInjector, new ApiV1OrdersVipDiscountServlet());
  }

  public static Factory<ApiV1OrdersVipDiscountServlet> create(
      MembersInjector<ApiV1OrdersVipDiscountServlet> apiV1OrdersVipDiscountServletMembersInjector) {
    return new ApiV1OrdersVipDiscountServlet_Factory(apiV1OrdersVipDiscountServletMembersInjector);
  }
}
