/*
 * Supplies servlet instances by building one with the no-argument constructor and then handing it
 * to the members injector, which fills in the lazy controller field.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV2OrdersVipPayServlet_Factory implements Factory<ApiV2OrdersVipPayServlet> {
  private final MembersInjector<ApiV2OrdersVipPayServlet>
      apiV2OrdersVipPayServletMembersInjector;

  public ApiV2OrdersVipPayServlet_Factory(
      MembersInjector<ApiV2OrdersVipPayServlet> apiV2OrdersVipPayServletMembersInjector) {
    // Only checked when the JVM runs with assertions enabled.
    assert apiV2OrdersVipPayServletMembersInjector != null;
    this.apiV2OrdersVipPayServletMembersInjector = apiV2OrdersVipPayServletMembersInjector;
  }

  @Override
  public ApiV2OrdersVipPayServlet get() {
    // Each call returns a new, fully injected servlet; this factory keeps no instance between
    // calls.
    return MembersInjectors.injectMembers(
        apiV2OrdersVipPayServletMembersInjector, new ApiV2OrdersVipPayServlet());
  }

  public static Factory<ApiV2OrdersVipPayServlet> create(
      MembersInjector<ApiV2OrdersVipPayServlet> apiV2OrdersVipPayServletMembersInjector) {
    return new ApiV2OrdersVipPayServlet_Factory(apiV2OrdersVipPayServletMembersInjector);
  }
}
