/*
 * Builds ApiV1RotaExitServlet objects for the dependency graph. get() runs the no-argument
 * constructor, then passes the new servlet through the stored members injector so its injected
 * fields are set before it is returned.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiV1RotaExitServlet_Factory implements Factory<ApiV1RotaExitServlet> {
  private final MembersInjector<ApiV1RotaExitServlet> apiV1RotaExitServletMembersInjector;

  public ApiV1RotaExitServlet_Factory(
      MembersInjector<ApiV1RotaExitServlet> apiV1RotaExitServletMembersInjector) {
    // This guard runs only when assertions are enabled. Otherwise create() and the constructor
    // accept a null injector.
    assert apiV1RotaExitServletMembersInjector != null;
    this.apiV1RotaExitServletMembersInjector = apiV1RotaExitServletMembersInjector;
  }

  @Override
  public ApiV1RotaExitServlet get() {
    return MembersInjectors.injectMembers(
        apiV1RotaExitServletMembersInjector, new ApiV1RotaExitServlet());
  }

  public static Factory<ApiV1RotaExitServlet> create(
      MembersInjector<ApiV1RotaExitServlet> apiV1RotaExitServletMembersInjector) {
    return new ApiV1RotaExitServlet_Factory(apiV1RotaExitServletMembersInjector);
  }
}
