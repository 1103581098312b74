/*
 * Creates ApiV1OrdersVipBindServlet instances: get() constructs one and runs the stored
 * MembersInjector so its orderVipController is set before return.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1OrdersVipBindServlet_Factory implements Factory<ApiV1OrdersVipBindServlet> {
  private final MembersInjector<ApiV1OrdersVipBindServlet> apiV1OrdersVipBindServletMembersInjector;

  public ApiV1OrdersVipBindServlet_Factory(
      MembersInjector<ApiV1OrdersVipBindServlet> apiV1OrdersVipBindServletMembersInjector) {
    // Checked only with assertions enabled.
    assert apiV1OrdersVipBindServletMembersInjector != null;
    this.apiV1OrdersVipBindServletMembersInjector = apiV1OrdersVipBindServletMembersInjector;
  }

  @Override
  public ApiV1OrdersVipBindServlet get() {
    // Returns a new servlet each call; keeping one instance for @Singleton is up to the holder of
    // this factory.
    return MembersInjectors.injectMembers(
        apiV1OrdersVipBindServletMembersInjector, new ApiV1OrdersVipBindServlet());
  }

  public static Factory<ApiV1OrdersVipBindServlet> create(
      MembersInjector<ApiV1OrdersVipBindServlet> apiV1OrdersVipBindServletMembersInjector) {
    return new ApiV1OrdersVipBindServlet_Factory(apiV1OrdersVipBindServletMembersInjector);
  }
}
