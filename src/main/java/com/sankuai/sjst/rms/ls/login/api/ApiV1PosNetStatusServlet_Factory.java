/*
 * Produces ApiV1PosNetStatusServlet instances. get() calls the servlet's no-argument constructor
 * and passes the new object through the stored members injector, which sets its injected fields
 * before that same instance is returned. create() is the static entry point that wraps a given
 * injector.
 */
package com.sankuai.sjst.rms.ls.login.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiV1PosNetStatusServlet_Factory implements Factory<ApiV1PosNetStatusServlet> {
  private final MembersInjector<ApiV1PosNetStatusServlet>
      apiV1PosNetStatusServletMembersInjector;

  public ApiV1PosNetStatusServlet_Factory(
      MembersInjector<ApiV1PosNetStatusServlet> apiV1PosNetStatusServletMembersInjector) {
    // Checked only when the JVM runs with assertions enabled.
    assert apiV1PosNetStatusServletMembersInjector != null;
    this.apiV1PosNetStatusServletMembersInjector = apiV1PosNetStatusServletMembersInjector;
  }

  @Override
  public ApiV1PosNetStatusServlet get() {
    return MembersInjectors.injectMembers(
        apiV1PosNetStatusServletMembersInjector, new ApiV1PosNetStatusServlet());
  }

  public static Factory<ApiV1PosNetStatusServlet> create(
      MembersInjector<ApiV1PosNetStatusServlet> apiV1PosNetStatusServletMembersInjector) {
    return new ApiV1PosNetStatusServlet_Factory(apiV1PosNetStatusServletMembersInjector);
  }
}
