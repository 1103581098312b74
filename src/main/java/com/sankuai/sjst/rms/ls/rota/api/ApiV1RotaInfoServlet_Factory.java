/*
 * Produces ApiV1RotaInfoServlet instances. get() creates one with the no-argument constructor and
 * passes it through the stored members injector, which sets the lazy rotaController, so callers
 * receive a servlet ready for doGet.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiV1RotaInfoServlet_Factory implements Factory<ApiV1RotaInfoServlet> {
  private final MembersInjector<ApiV1RotaInfoServlet> apiV1RotaInfoServletMembersInjector;

  public ApiV1RotaInfoServlet_Factory(
      MembersInjector<ApiV1RotaInfoServlet> apiV1RotaInfoServletMembersInjector) {
    // Checked only when assertions are enabled at runtime.
    assert apiV1RotaInfoServletMembersInjector != null;
    this.apiV1RotaInfoServletMembersInjector = apiV1RotaInfoServletMembersInjector;
  }

  @Override
  public ApiV1RotaInfoServlet get() {
    return MembersInjectors.injectMembers(
        apiV1RotaInfoServletMembersInjector, new ApiV1RotaInfoServlet());
  }

  public static Factory<ApiV1RotaInfoServlet> create(
      MembersInjector<ApiV1RotaInfoServlet> apiV1RotaInfoServletMembersInjector) {
    return new ApiV1RotaInfoServlet_Factory(apiV1RotaInfoServletMembersInjector);
  }
}
