/*
 * Produces ApiV1ConfigsSyncServlet objects by constructing a bare servlet and passing it through
 * the stored members injector, which sets configController before get() returns it. A new servlet
 * is built on every get() call. create() wraps a given injector in a new factory.
 */
package com.sankuai.sjst.rms.ls.config.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiV1ConfigsSyncServlet_Factory implements Factory<ApiV1ConfigsSyncServlet> {
  private final MembersInjector<ApiV1ConfigsSyncServlet> apiV1ConfigsSyncServletMembersInjector;

  public ApiV1ConfigsSyncServlet_Factory(
      MembersInjector<ApiV1ConfigsSyncServlet> apiV1ConfigsSyncServletMembersInjector) {
    // Evaluated only when the JVM runs with assertions enabled (-ea).
    assert apiV1ConfigsSyncServletMembersInjector != null;
    this.apiV1ConfigsSyncServletMembersInjector = apiV1ConfigsSyncServletMembersInjector;
  }

  @Override
  public ApiV1ConfigsSyncServlet get() {
    return MembersInjectors.injectMembers(
        apiV1ConfigsSyncServletMembersInjector, new ApiV1ConfigsSyncServlet());
  }

  public static Factory<ApiV1ConfigsSyncServlet> create(
      MembersInjector<ApiV1ConfigsSyncServlet> apiV1ConfigsSyncServletMembersInjector) {
    return new ApiV1ConfigsSyncServlet_Factory(apiV1ConfigsSyncServletMembersInjector);
  }
}
