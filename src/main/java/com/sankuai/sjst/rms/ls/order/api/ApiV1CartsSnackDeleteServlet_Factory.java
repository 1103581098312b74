/*
 * Creates ApiV1CartsSnackDeleteServlet instances. get calls the no-argument constructor and then
 * runs the stored members injector, which assigns the lazy cartController before the servlet is
 * returned.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1CartsSnackDeleteServlet_Factory
    implements Factory<ApiV1CartsSnackDeleteServlet> {
  private final MembersInjector<ApiV1CartsSnackDeleteServlet>
      apiV1CartsSnackDeleteServletMembersInjector;

  public ApiV1CartsSnackDeleteServlet_Factory(
      MembersInjector<ApiV1CartsSnackDeleteServlet> apiV1CartsSnackDeleteServletMembersInjector) {
    // This is enforced only when JVM assertions are turned on.
    assert apiV1CartsSnackDeleteServletMembersInjector != null;
    this.apiV1CartsSnackDeleteServletMembersInjector =
        apiV1CartsSnackDeleteServletMembersInjector;
  }

  @Override
  public ApiV1CartsSnackDeleteServlet get() {
    return MembersInjectors.injectMembers(
        apiV1CartsSnackDeleteServletMembersInjector, new ApiV1CartsSnackDeleteServlet());
  }

  /**
   * Static helper that is equivalent to calling the constructor.
   */
  public static Factory<ApiV1CartsSnackDeleteServlet> create(
      MembersInjector<ApiV1CartsSnackDeleteServlet> apiV1CartsSnackDeleteServletMembersInjector) {
    return new ApiV1CartsSnackDeleteServlet_Factory(
        apiV1CartsSnackDeleteServletMembersInjector);
  }
}
