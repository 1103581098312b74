/*
 * Builds ApiV1RotaDetailImprestMoneyQueryServlet objects. Each get() calls the no-argument
 * constructor and then runs the stored members injector, which sets rotaDataDetailController
 * before the servlet is returned. The static create method simply wraps an injector in a new
 * factory.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1RotaDetailImprestMoneyQueryServlet_Factory
    implements Factory<ApiV1RotaDetailImprestMoneyQueryServlet> {
  private final MembersInjector<ApiV1RotaDetailImprestMoneyQueryServlet>
      apiV1RotaDetailImprestMoneyQueryServletMembersInjector;

  public ApiV1RotaDetailImprestMoneyQueryServlet_Factory(
      MembersInjector<ApiV1RotaDetailImprestMoneyQueryServlet>
          apiV1RotaDetailImprestMoneyQueryServletMembersInjector) {
    // This is an assertion, so it is checked only when the JVM has assertions enabled, and a null
    // injector is otherwise accepted here.
    assert apiV1RotaDetailImprestMoneyQueryServletMembersInjector != null;
    this.apiV1RotaDetailImprestMoneyQueryServletMembersInjector =
        apiV1RotaDetailImprestMoneyQueryServletMembersInjector;
  }

  @Override
  public ApiV1RotaDetailImprestMoneyQueryServlet get() {
    // Injection happens before the object is returned, so no caller can get a servlet whose
    // controller field is still unset.
    return MembersInjectors.injectMembers(
        apiV1RotaDetailImprestMoneyQueryServletMembersInjector,
        new ApiV1RotaDetailImprestMoneyQueryServlet());
  }

  public static Factory<ApiV1RotaDetailImprestMoneyQueryServlet> create(
      MembersInjector<ApiV1RotaDetailImprestMoneyQueryServlet>
          apiV1RotaDetailImprestMoneyQueryServletMembersInjector) {
    return new ApiV1RotaDetailImprestMoneyQueryServlet_Factory(
        apiV1RotaDetailImprestMoneyQueryServletMembersInjector);
  }
}
