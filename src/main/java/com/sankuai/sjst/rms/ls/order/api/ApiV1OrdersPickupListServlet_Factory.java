/*
 * Builds ApiV1OrdersPickupListServlet instances by calling its no-argument constructor and then
 * applying the stored members injector, so the returned servlet already holds its Lazy controller.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1OrdersPickupListServlet_Factory
    implements Factory<ApiV1OrdersPickupListServlet> {
  private final MembersInjector<ApiV1OrdersPickupListServlet> apiV1OrdersPickupListServletMembersInjector;

  public ApiV1OrdersPickupListServlet_Factory(
      MembersInjector<ApiV1OrdersPickupListServlet> apiV1OrdersPickupListServletMembersInjector) {
    // Active only when assertions are enabled.
    assert apiV1OrdersPickupListServletMembersInjector != null;
    this.apiV1OrdersPickupListServletMembersInjector =
        apiV1OrdersPickupListServletMembersInjector;
  }

  @Override
  public ApiV1OrdersPickupListServlet get() {
    // A new instance per call; nothing is cached in this factory.
    return MembersInjectors.injectMembers(
        apiV1OrdersPickupListServletMembersInjector, new ApiV1OrdersPickupListServlet());
  }

  /**
   * Equivalent to the constructor.
   */
  public static Factory<ApiV1OrdersPickupListServlet> create(
      MembersInjector<ApiV1OrdersPickupListServlet> apiV1OrdersPickupListServletMembersInjector) {
    return new ApiV1OrdersPickupListServlet_Factory(
        apiV1OrdersPickupListServletMembersInjector);
  }
}
