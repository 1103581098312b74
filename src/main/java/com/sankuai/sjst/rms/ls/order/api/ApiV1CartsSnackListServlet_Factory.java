/*
 * Supplies ApiV1CartsSnackListServlet instances. get builds a servlet through its no-argument
 * constructor, then applies the stored members injector so that cartController is set before the
 * servlet is returned.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1CartsSnackListServlet_Factory implements Factory<ApiV1CartsSnackListServlet> {
  private final MembersInjector<ApiV1CartsSnackListServlet> apiV1CartsSnackListServletMembersInjector;

  public ApiV1CartsSnackListServlet_Factory(
      MembersInjector<ApiV1CartsSnackListServlet> apiV1CartsSnackListServletMembersInjector) {
    // This check runs only when JVM assertions are enabled.
    assert apiV1CartsSnackListServletMembersInjector != null;
    this.apiV1CartsSnackListServletMembersInjector =
        apiV1CartsSnackListServletMembersInjector;
  }

  @Override
  public ApiV1CartsSnackListServlet get() {
    return MembersInjectors.injectMembers(
        apiV1CartsSnackListServletMembersInjector, new ApiV1CartsSnackListServlet());
  }

  /**
   * Static shortcut that does the same as the constructor.
   */
  public static Factory<ApiV1CartsSnackListServlet> create(
      MembersInjector<ApiV1CartsSnackListServlet> apiV1CartsSnackListServletMembersInjector) {
    return new ApiV1CartsSnackListServlet_Factory(
        apiV1CartsSnackListServletMembersInjector);
  }
}
