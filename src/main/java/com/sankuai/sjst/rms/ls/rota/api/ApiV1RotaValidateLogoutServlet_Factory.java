/*
 * Supplies ApiV1RotaValidateLogoutServlet instances. get() constructs a servlet with the
 * no-argument constructor and runs the stored members injector on it, so rotaValidateController is
 * set before the servlet is returned. create() is the static way to build this factory from an
 * injector.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1RotaValidateLogoutServlet_Factory implements Factory<ApiV1RotaValidateLogoutServlet> {
  private final MembersInjector<ApiV1RotaValidateLogoutServlet>
      apiV1RotaValidateLogoutServletMembersInjector;

  public ApiV1RotaValidateLogoutServlet_Factory(
      MembersInjector<ApiV1RotaValidateLogoutServlet> apiV1RotaValidateLogoutServletMembersInjector) {
    // Checked only when assertions are enabled; otherwise a null injector causes a
    // NullPointerException when get() runs it.
    assert apiV1RotaValidateLogoutServletMembersInjector != null;
    this.apiV1RotaValidateLogoutServletMembersInjector =
        apiV1RotaValidateLogoutServletMembersInjector;
  }

  @Override
  public ApiV1RotaValidateLogoutServlet get() {
    return MembersInjectors.injectMembers(
        apiV1RotaValidateLogoutServletMembersInjector, new ApiV1RotaValidateLogoutServlet());
  }

  public static Factory<ApiV1RotaValidateLogoutServlet> create(
      MembersInjector<ApiV1RotaValidateLogoutServlet> apiV1RotaValidateLogoutServletMembersInjector) {
    return new ApiV1RotaValidateLogoutServlet_Factory(
        apiV1RotaValidateLogoutServletMembersInjector);
  }
}
