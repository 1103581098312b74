/*
 * Produces ApiV1RotaValidateConfirmServlet instances by constructing one with its no-argument
 * constructor and passing it through the stored members injector, which sets
 * rotaValidateController. The static create() wraps an injector in a new factory; get() may be
 * called many times and builds a fresh servlet each time.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1RotaValidateConfirmServlet_Factory implements Factory<ApiV1RotaValidateConfirmServlet> {
  private final MembersInjector<ApiV1RotaValidateConfirmServlet> apiV1RotaValidateConfirmServletMembersInjector;

  public ApiV1RotaValidateConfirmServlet_Factory(
      MembersInjector<ApiV1RotaValidateConfirmServlet> apiV1RotaValidateConfirmServletMembersInjector) {
    // This null check is active only when Java assertions are enabled.
    assert apiV1RotaValidateConfirmServletMembersInjector != null;
    this.apiV1RotaValidateConfirmServletMembersInjector =
        apiV1RotaValidateConfirmServletMembersInjector;
  }

  @Override
  public ApiV1RotaValidateConfirmServlet get() {
    return MembersInjectors.injectMembers(
        apiV1RotaValidateConfirmServletMembersInjector, new ApiV1RotaValidateConfirmServlet());
  }

  public static Factory<ApiV1RotaValidateConfirmServlet> create(
      MembersInjector<ApiV1RotaValidateConfirmServlet> apiV1RotaValidateConfirmServletMembersInjector) {
    return new ApiV1RotaValidateConfirmServlet_Factory(apiV1RotaValidateConfirmServletMembersInjector);
  }
}
