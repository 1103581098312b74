/*
 * Produces ApiV1CartsSnackGetServlet instances. get calls the no-argument constructor and then the
 * stored members injector, which sets the lazy cartController before the servlet is returned.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1CartsSnackGetServlet_Factory implements Factory<ApiV1CartsSnackGetServlet> {
  private final MembersInjector<ApiV1CartsSnackGetServlet> apiV1CartsSnackGetServletMembersInjector;

  public ApiV1CartsSnackGetServlet_Factory(
      MembersInjector<ApiV1CartsSnackGetServlet> apiV1CartsSnackGetServletMembersInjector) {
    // This is only checked when JVM assertions are enabled.
    assert apiV1CartsSnackGetServletMembersInjector != null;
    this.apiV1CartsSnackGetServletMembersInjector =
        apiV1CartsSnackGetServletMembersInjector;
  }

  @Override
  public ApiV1CartsSnackGetServlet get() {
    return MembersInjectors.injectMembers(
        apiV1CartsSnackGetServletMembersInjector, new ApiV1CartsSnackGetServlet());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<ApiV1CartsSnackGetServlet> create(
      MembersInjector<ApiV1CartsSnackGetServlet> apiV1CartsSnackGetServletMembersInjector) {
    return new ApiV1CartsSnackGetServlet_Factory(apiV1CartsSnackGetServletMembersInjector);
  }
}
