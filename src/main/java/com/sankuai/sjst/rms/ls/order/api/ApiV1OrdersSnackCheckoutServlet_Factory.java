/*
 * Creates ApiV1OrdersSnackCheckoutServlet instances: get() builds one with the no-argument
 * constructor and runs the stored MembersInjector on it, so the returned servlet already holds its
 * snackOrderController.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1OrdersSnackCheckoutServlet_Factory
    implements Factory<ApiV1OrdersSnackCheckoutServlet> {
  private final MembersInjector<ApiV1OrdersSnackCheckoutServlet> apiV1OrdersSnackCheckoutServletMembersInjector;

  public ApiV1OrdersSnackCheckoutServlet_Factory(
      MembersInjector<ApiV1OrdersSnackCheckoutServlet> apiV1OrdersSnackCheckoutServletMembersInjector) {
    // Enforced only when assertions are enabled.
    assert apiV1OrdersSnackCheckoutServletMembersInjector != null;
    this.apiV1OrdersSnackCheckoutServletMembersInjector =
        apiV1OrdersSnackCheckoutServletMembersInjector;
  }

  @Override
  public ApiV1OrdersSnackCheckoutServlet get() {
    // A new servlet comes back on every call; reuse for the @Singleton scope has to be applied
    // outside this factory.
    return MembersInjectors.injectMembers(
        apiV1OrdersSnackCheckoutServletMembersInjector, new ApiV1OrdersSnackCheckoutServlet());
  }

  public static Factory<ApiV1OrdersSnackCheckoutServlet> create(
      MembersInjector<ApiV1OrdersSnackCheckoutServlet> apiV1OrdersSnackCheckoutServletMembersInjector) {
    return new ApiV1OrdersSnackCheckoutServlet_Factory(
        apiV1OrdersSnackCheckoutServletMembersInjector);
  }
}
