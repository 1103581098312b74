/*
 * Provides ApiV1RotaOverviewServlet instances. get() instantiates the servlet and has the stored
 * members injector set its rotaController field before returning it, and create() is a static
 * shortcut that builds this factory around a given injector.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiV1RotaOverviewServlet_Factory
    implements Factory<ApiV1RotaOverviewServlet> {
  private final MembersInjector<ApiV1RotaOverviewServlet> apiV1RotaOverviewServletMembersInjector;

  public ApiV1RotaOverviewServlet_Factory(
      MembersInjector<ApiV1RotaOverviewServlet> apiV1RotaOverviewServletMembersInjector) {
    // This null check is skipped unless assertions are enabled.
    assert apiV1RotaOverviewServletMembersInjector != null;
    this.apiV1RotaOverviewServletMembersInjector = apiV1RotaOverviewServletMembersInjector;
  }

  @Override
  public ApiV1RotaOverviewServlet get() {
    return MembersInjectors.injectMembers(
        apiV1RotaOverviewServletMembersInjector, new ApiV1RotaOverviewServlet());
  }

  public static Factory<ApiV1RotaOverviewServlet> create(
      MembersInjector<ApiV1RotaOverviewServlet> apiV1RotaOverviewServletMembersInjector) {
    return new ApiV1RotaOverviewServlet_Factory(apiV1RotaOverviewServletMembersInjector);
  }
}
