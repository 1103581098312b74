/*
 * Produces ApiV1OrdersVipPayServlet instances for the injection graph. Each get() builds a new
 * servlet with the no-argument constructor and then applies the stored members injector, which
 * sets its lazy controller field.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiV1OrdersVipPayServlet_Factory implements Factory<ApiV1OrdersVipPayServlet> {
  /**
   * Used for every servlet instance this factory creates.
   */
  private final MembersInjector<ApiV1OrdersVipPayServlet>
      apiV1OrdersVipPayServletMembersInjector;

  public ApiV1OrdersVipPayServlet_Factory(
      MembersInjector<ApiV1OrdersVipPayServlet> apiV1OrdersVipPayServletMembersInjector) {
    // Checked only when assertions are enabled.
    assert apiV1OrdersVipPayServletMembersInjector != null;
    this.apiV1OrdersVipPayServletMembersInjector = apiV1OrdersVipPayServletMembersInjector;
  }

  @Override
  public ApiV1OrdersVipPayServlet get() {
    // Every call yields a separate servlet, and injection runs only after the constructor has
    // finished.
    return MembersInjectors.injectMembers(
        apiV1OrdersVipPayServletMembersInjector, new ApiV1OrdersVipPayServlet());
  }

  /**
   * Static shortcut returning the same object as the constructor, typed as Factory.
   */
  public static Factory<ApiV1OrdersVipPayServlet> create(
      MembersInjector<ApiV1OrdersVipPayServlet> apiV1OrdersVipPayServletMembersInjector) {
    return new ApiV1OrdersVipPayServlet_Factory(apiV1OrdersVipPayServletMembersInjector);
  }
}
