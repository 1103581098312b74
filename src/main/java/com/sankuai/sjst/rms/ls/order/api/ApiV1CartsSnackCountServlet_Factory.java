/*
 * Supplies ApiV1CartsSnackCountServlet instances. get constructs a bare servlet and then applies
 * the stored members injector, which sets its lazy cartController before the instance is handed
 * out.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1CartsSnackCountServlet_Factory implements Factory<ApiV1CartsSnackCountServlet> {
  private final MembersInjector<ApiV1CartsSnackCountServlet>
      apiV1CartsSnackCountServletMembersInjector;

  public ApiV1CartsSnackCountServlet_Factory(
      MembersInjector<ApiV1CartsSnackCountServlet> apiV1CartsSnackCountServletMembersInjector) {
    // This check runs only when JVM assertions are enabled.
    assert apiV1CartsSnackCountServletMembersInjector != null;
    this.apiV1CartsSnackCountServletMembersInjector =
        apiV1CartsSnackCountServletMembersInjector;
  }

  @Override
  public ApiV1CartsSnackCountServlet get() {
    return MembersInjectors.injectMembers(
        apiV1CartsSnackCountServletMembersInjector, new ApiV1CartsSnackCountServlet());
  }

  /**
   * Static shortcut to the constructor.
   */
  public static Factory<ApiV1CartsSnackCountServlet> create(
      MembersInjector<ApiV1CartsSnackCountServlet> apiV1CartsSnackCountServletMembersInjector) {
    return new ApiV1CartsSnackCountServlet_Factory(
        apiV1CartsSnackCountServletMembersInjector);
  }
}
