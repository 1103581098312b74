/*
 * Supplies ApiV1ConfigsFetchServlet objects. get() makes a new servlet with the package-private
 * constructor and runs the stored members injector on it before returning, so the configController
 * field is set. The static create() only wraps an injector, and each get() call builds a new
 * servlet.
 */
package com.sankuai.sjst.rms.ls.config.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiV1ConfigsFetchServlet_Factory implements Factory<ApiV1ConfigsFetchServlet> {
  private final MembersInjector<ApiV1ConfigsFetchServlet> apiV1ConfigsFetchServletMembersInjector;

  public ApiV1ConfigsFetchServlet_Factory(
      MembersInjector<ApiV1ConfigsFetchServlet> apiV1ConfigsFetchServletMembersInjector) {
    // Checked only when assertions are enabled (-ea).
    assert apiV1ConfigsFetchServletMembersInjector != null;
    this.apiV1ConfigsFetchServletMembersInjector = apiV1ConfigsFetchServletMembersInjector;
  }

  @Override
  public ApiV1ConfigsFetchServlet get() {
    return MembersInjectors.injectMembers(
        apiV1ConfigsFetchServletMembersInjector, new ApiV1ConfigsFetchServlet());
  }

  public static Factory<ApiV1ConfigsFetchServlet> create(
      MembersInjector<ApiV1ConfigsFetchServlet> apiV1ConfigsFetchServletMembersInjector) {
    return new ApiV1ConfigsFetchServlet_Factory(apiV1ConfigsFetchServletMembersInjector);
  }
}
