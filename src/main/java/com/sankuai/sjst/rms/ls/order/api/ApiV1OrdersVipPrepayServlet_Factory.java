/*
 * Creates ApiV1OrdersVipPrepayServlet instances for the injection graph. Each get() calls the
 * no-argument constructor and then runs the stored members injector, so the lazy controller field
 * is filled before the servlet is handed out.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiV1OrdersVipPrepayServlet_Factory implements Factory<ApiV1OrdersVipPrepayServlet> {
  /**
   * The one injector shared by every servlet this factory returns.
   */
  private final MembersInjector<ApiV1OrdersVipPrepayServlet>
      apiV1OrdersVipPrepayServletMembersInjector;

  public ApiV1OrdersVipPrepayServlet_Factory(
      MembersInjector<ApiV1OrdersVipPrepayServlet> apiV1OrdersVipPrepayServletMembersInjector) {
    // Only checked when assertions are enabled; otherwise null is stored.
    assert apiV1OrdersVipPrepayServletMembersInjector != null;
    this.apiV1OrdersVipPrepayServletMembersInjector = apiV1OrdersVipPrepayServletMembersInjector;
  }

  @Override
  public ApiV1OrdersVipPrepayServlet get() {
    // Each call constructs a new servlet, and the constructor runs before the field is injected.
    return MembersInjectors.injectMembers(
        apiV1OrdersVipPrepayServletMembersInjector, new ApiV1OrdersVipPrepayServlet());
  }

  /**
   * Static alternative to the constructor that returns the Factory interface type.
   */
  public static Factory<ApiV1OrdersVipPrepayServlet> create(
      MembersInjector<ApiV1OrdersVipPrepayServlet> apiV1OrdersVipPrepayServletMembersInjector) {
    return new ApiV1OrdersVipPrepayServlet_Factory(
        apiV1OrdersVipPrepayServletMembersInjector);
  }
}
