/*
 * Builds ApiV1ServicefeeConfigsFetchServlet instances. get() creates the servlet through its
 * package-private constructor and runs the stored members injector over it, so configController is
 * populated before the object is returned. A new servlet is built on every get(), and the static
 * create() wraps an injector in a new factory.
 */
package com.sankuai.sjst.rms.ls.config.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiV1ServicefeeConfigsFetchServlet_Factory implements Factory<ApiV1ServicefeeConfigsFetchServlet> {
  private final MembersInjector<ApiV1ServicefeeConfigsFetchServlet> apiV1ServicefeeConfigsFetchServletMembersInjector;

  public ApiV1ServicefeeConfigsFetchServlet_Factory(
      MembersInjector<ApiV1ServicefeeConfigsFetchServlet> apiV1ServicefeeConfigsFetchServletMembersInjector) {
    // Active only when the JVM runs with assertions enabled (-ea).
    assert apiV1ServicefeeConfigsFetchServletMembersInjector != null;
    this.apiV1ServicefeeConfigsFetchServletMembersInjector = apiV1ServicefeeConfigsFetchServletMembersInjector;
  }

  @Override
  public ApiV1ServicefeeConfigsFetchServlet get() {
    return MembersInjectors.injectMembers(
        apiV1ServicefeeConfigsFetchServletMembersInjector, new ApiV1ServicefeeConfigsFetchServlet());
  }

  public static Factory<ApiV1ServicefeeConfigsFetchServlet> create(
      MembersInjector<ApiV1ServicefeeConfigsFetchServlet> apiV1ServicefeeConfigsFetchServletMembersInjector) {
    return new ApiV1ServicefeeConfigsFetchServlet_Factory(apiV1ServicefeeConfigsFetchServletMembersInjector);
  }
}
