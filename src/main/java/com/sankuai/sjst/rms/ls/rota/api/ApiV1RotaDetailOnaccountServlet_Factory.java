/*
 * Supplies ready-to-use on-account servlets. Each get() builds a new instance with the no-arg
 * constructor and runs the stored members injector on it before returning it, so the controller
 * field is always set. create() is a static shorthand for the constructor.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1RotaDetailOnaccountServlet_Factory implements Factory<ApiV1RotaDetailOnaccountServlet> {
  private final MembersInjector<ApiV1RotaDetailOnaccountServlet> apiV1RotaDetailOnaccountServletMembersInjector;

  public ApiV1RotaDetailOnaccountServlet_Factory(
      MembersInjector<ApiV1RotaDetailOnaccountServlet> apiV1RotaDetailOnaccountServletMembersInjector) {
    // Only checked when the JVM runs with assertions enabled; otherwise a null injector goes
    // unnoticed until get() fails.
    assert apiV1RotaDetailOnaccountServletMembersInjector != null;
    this.apiV1RotaDetailOnaccountServletMembersInjector = apiV1RotaDetailOnaccountServletMembersInjector;
  }

  @Override
  public ApiV1RotaDetailOnaccountServlet get() {
    return MembersInjectors.injectMembers(apiV1RotaDetailOnaccountServletMembersInjector, new ApiV1RotaDetailOnaccountServlet());
  }

  public static Factory<ApiV1RotaDetailOnaccountServlet> create(
      MembersInjector<ApiV1RotaDetailOnaccountServlet> apiV1RotaDetailOnaccountServletMembersInjector) {
    return new ApiV1RotaDetailOnaccountServlet_Factory(apiV1RotaDetailOnaccountServletMembersInjector);
  }
}
