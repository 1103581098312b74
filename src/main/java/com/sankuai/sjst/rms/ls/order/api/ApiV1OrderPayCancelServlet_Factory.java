/*
 * Builds ApiV1OrderPayCancelServlet instances. get() calls the package-private no-argument
 * constructor and then runs the stored MembersInjector on the new object, so the
 * orderPayController field is set before the servlet is returned.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1OrderPayCancelServlet_Factory implements Factory<ApiV1OrderPayCancelServlet> {
  private final MembersInjector<ApiV1OrderPayCancelServlet> apiV1OrderPayCancelServletMembersInjector;

  public ApiV1OrderPayCancelServlet_Factory(
      MembersInjector<ApiV1OrderPayCancelServlet> apiV1OrderPayCancelServletMembersInjector) {
    assert apiV1OrderPayCancelServletMembersInjector != null;
    this.apiV1OrderPayCancelServletMembersInjector = apiV1OrderPayCancelServletMembersInjector;
  }

  @Override
  public ApiV1OrderPayCancelServlet get() {
    // get() itself caches nothing, so each call returns a distinct servlet with its own Lazy.
    return MembersInjectors.injectMembers(
        apiV1OrderPayCancelServletMembersInjector, new ApiV1OrderPayCancelServlet());
  }

  public static Factory<ApiV1OrderPayCancelServlet> create(
      MembersInjector<ApiV1OrderPayCancelServlet> apiV1OrderPayCancelServletMembersInjector) {
    return new ApiV1OrderPayCancelServlet_Factory(apiV1OrderPayCancelServletMembersInjector);
  }
}
