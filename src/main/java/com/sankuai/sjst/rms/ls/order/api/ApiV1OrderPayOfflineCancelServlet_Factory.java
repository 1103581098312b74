/*
 * Makes ApiV1OrderPayOfflineCancelServlet objects. Inside get(), the stored MembersInjector is
 * applied to each newly constructed servlet, so its orderPayController Lazy is set before the
 * servlet reaches the caller.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1OrderPayOfflineCancelServlet_Factory implements Factory<ApiV1OrderPayOfflineCancelServlet> {
  private final MembersInjector<ApiV1OrderPayOfflineCancelServlet> apiV1OrderPayOfflineCancelServletMembersInjector;

  public ApiV1OrderPayOfflineCancelServlet_Factory(
      MembersInjector<ApiV1OrderPayOfflineCancelServlet>
          apiV1OrderPayOfflineCancelServletMembersInjector) {
    // Enforced only when assertions are enabled; otherwise a null injector is stored as given.
    assert apiV1OrderPayOfflineCancelServletMembersInjector != null;
    this.apiV1OrderPayOfflineCancelServletMembersInjector =
        apiV1OrderPayOfflineCancelServletMembersInjector;
  }

  @Override
  public ApiV1OrderPayOfflineCancelServlet get() {
    // get() keeps no reference to what it builds, so repeated calls give different servlets.
    return MembersInjectors.injectMembers(
        apiV1OrderPayOfflineCancelServletMembersInjector, new ApiV1OrderPayOfflineCancelServlet());
  }

  public static Factory<ApiV1OrderPayOfflineCancelServlet> create(
      MembersInjector<ApiV1OrderPayOfflineCancelServlet>
          apiV1OrderPayOfflineCancelServletMembersInjector) {
    return new ApiV1OrderPayOfflineCancelServlet_Factory(
        apiV1OrderPayOfflineCancelServletMembersInjector);
  }
}
