/*
 * Creates ApiV1OrdersVipLoginServlet instances: get() constructs a servlet and lets the stored
 * MembersInjector set its orderVipController before returning it.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1OrdersVipLoginServlet_Factory
    implements Factory<ApiV1OrdersVipLoginServlet> {
  private final MembersInjector<ApiV1OrdersVipLoginServlet> apiV1OrdersVipLoginServletMembersInjector;

  public ApiV1OrdersVipLoginServlet_Factory(
      MembersInjector<ApiV1OrdersVipLoginServlet> apiV1OrdersVipLoginServletMembersInjector) {
    // Only checked with assertions enabled.
    assert apiV1OrdersVipLoginServletMembersInjector != null;
    this.apiV1OrdersVipLoginServletMembersInjector = apiV1OrdersVipLoginServletMembersInjector;
  }

  @Override
  public ApiV1OrdersVipLoginServlet get() {
    // Every call yields a new servlet, so single-instance reuse for @Singleton lies with the
    // holder of this factory.
    return MembersInjectors.injectMembers(
        apiV1OrdersVipLoginServletMembersInjector, new ApiV1OrdersVipLoginServlet());
  }

  public static Factory<ApiV1OrdersVipLoginServlet> create(
      MembersInjector<ApiV1OrdersVipLoginServlet> apiV1OrdersVipLoginServletMembersInjector) {
    return new ApiV1OrdersVipLoginServlet_Factory(apiV1OrdersVipLoginServletMembersInjector);
  }
}
