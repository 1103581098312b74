/*
 * Supplies ApiV1OrdersPickupAllUpdateServlet instances: each get() constructs a new servlet and
 * runs the stored members injector on it, which sets its orderPickupController field before the
 * servlet is returned.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1OrdersPickupAllUpdateServlet_Factory
    implements Factory<ApiV1OrdersPickupAllUpdateServlet> {
  private final MembersInjector<ApiV1OrdersPickupAllUpdateServlet> apiV1OrdersPickupAllUpdateServletMembersInjector;

  public ApiV1OrdersPickupAllUpdateServlet_Factory(
      MembersInjector<ApiV1OrdersPickupAllUpdateServlet> apiV1OrdersPickupAllUpdateServletMembersInjector) {
    // Only enforced when assertions are enabled; otherwise a null injector is kept.
    assert apiV1OrdersPickupAllUpdateServletMembersInjector != null;
    this.apiV1OrdersPickupAllUpdateServletMembersInjector =
        apiV1OrdersPickupAllUpdateServletMembersInjector;
  }

  @Override
  public ApiV1OrdersPickupAllUpdateServlet get() {
    return MembersInjectors.injectMembers(
        apiV1OrdersPickupAllUpdateServletMembersInjector, new ApiV1OrdersPickupAllUpdateServlet());
  }

  /**
   * Same as calling the constructor with this injector.
   */
  public static Factory<ApiV1OrdersPickupAllUpdateServlet> create(
      MembersInjector<ApiV1OrdersPickupAllUpdateServlet> apiV1OrdersPickupAllUpdateServletMembersInjector) {
    return new ApiV1OrdersPickupAllUpdateServlet_Factory(
        apiV1OrdersPickupAllUpdateServletMembersInjector);
  }
}
