/*
 * Provides ApiV1OrdersPickupUpdateServlet instances: get() constructs the servlet, then the stored
 * members injector sets its orderPickupController field, and the injected instance is returned.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1OrdersPickupUpdateServlet_Factory
    implements Factory<ApiV1OrdersPickupUpdateServlet> {
  private final MembersInjector<ApiV1OrdersPickupUpdateServlet> apiV1OrdersPickupUpdateServletMembersInjector;

  public ApiV1OrdersPickupUpdateServlet_Factory(
      MembersInjector<ApiV1OrdersPickupUpdateServlet> apiV1OrdersPickupUpdateServletMembersInjector) {
    // Only checked with assertions enabled; otherwise null passes through.
    assert apiV1OrdersPickupUpdateServletMembersInjector != null;
    this.apiV1OrdersPickupUpdateServletMembersInjector =
        apiV1OrdersPickupUpdateServletMembersInjector;
  }

  @Override
  public ApiV1OrdersPickupUpdateServlet get() {
    // Injection runs after construction on every call, and each call makes a separate servlet.
    return MembersInjectors.injectMembers(
        apiV1OrdersPickupUpdateServletMembersInjector, new ApiV1OrdersPickupUpdateServlet());
  }

  public static Factory<ApiV1OrdersPickupUpdateServlet> create(
      MembersInjector<ApiV1OrdersPickupUpdateServlet> apiV1OrdersPickupUpdateServletMembersInjector) {
    return new ApiV1OrdersPickupUpdateServlet_Factory(
        apiV1OrdersPickupUpdateServletMembersInjector);
  }
}
