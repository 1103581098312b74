/*
 * Produces ApiV1RotaConfirmServlet objects. Each get() constructs a new servlet with the
 * no-argument constructor and then runs the stored members injector on it, so rotaController is
 * set before the servlet is handed out.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1RotaConfirmServlet_Factory implements Factory<ApiV1RotaConfirmServlet> {
  private final MembersInjector<ApiV1RotaConfirmServlet> apiV1RotaConfirmServletMembersInjector;

  public ApiV1RotaConfirmServlet_Factory(MembersInjector<ApiV1RotaConfirmServlet> apiV1RotaConfirmServletMembersInjector) {
    // This is an assertion, so it is skipped entirely when the JVM runs without assertions
    // enabled.
    assert apiV1RotaConfirmServletMembersInjector != null;
    this.apiV1RotaConfirmServletMembersInjector = apiV1RotaConfirmServletMembersInjector;
  }

  @Override
  public ApiV1RotaConfirmServlet get() {
    return MembersInjectors.injectMembers(apiV1RotaConfirmServletMembersInjector, new ApiV1RotaConfirmServlet());
  }

  public static Factory<ApiV1RotaConfirmServlet> create(
      MembersInjector<ApiV1RotaConfirmServlet> apiV1RotaConfirmServletMembersInjector) {
    return new ApiV1RotaConfirmServlet_Factory(apiV1RotaConfirmServletMembersInjector);
  }
}
