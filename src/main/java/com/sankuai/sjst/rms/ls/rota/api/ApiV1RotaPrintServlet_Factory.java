/*
 * Supplies ApiV1RotaPrintServlet instances. get() calls the package-private no-argument
 * constructor, then runs the stored members injector on the new object, so the rotaController
 * field is set before the servlet is returned.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1RotaPrintServlet_Factory implements Factory<ApiV1RotaPrintServlet> {
  private final MembersInjector<ApiV1RotaPrintServlet> apiV1RotaPrintServletMembersInjector;

  public ApiV1RotaPrintServlet_Factory(
      MembersInjector<ApiV1RotaPrintServlet> apiV1RotaPrintServletMembersInjector) {
    // A null injector is rejected here only when the JVM runs with assertions enabled.
    assert apiV1RotaPrintServletMembersInjector != null;
    this.apiV1RotaPrintServletMembersInjector = apiV1RotaPrintServletMembersInjector;
  }

  @Override
  public ApiV1RotaPrintServlet get() {
    return MembersInjectors.injectMembers(
        apiV1RotaPrintServletMembersInjector, new ApiV1RotaPrintServlet());
  }

  public static Factory<ApiV1RotaPrintServlet> create(
      MembersInjector<ApiV1RotaPrintServlet> apiV1RotaPrintServletMembersInjector) {
    return new ApiV1RotaPrintServlet_Factory(apiV1RotaPrintServletMembersInjector);
  }
}
