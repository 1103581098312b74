/*
 * Produces ApiV1RotaDetailImprestMoneyUpdateServlet instances. Each get() constructs a new servlet
 * and then applies the stored members injector, which fills rotaDataDetailController before
 * returning it. create is a static shorthand that wraps the given injector in a new factory.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1RotaDetailImprestMoneyUpdateServlet_Factory
    implements Factory<ApiV1RotaDetailImprestMoneyUpdateServlet> {
  private final MembersInjector<ApiV1RotaDetailImprestMoneyUpdateServlet>
      apiV1RotaDetailImprestMoneyUpdateServletMembersInjector;

  public ApiV1RotaDetailImprestMoneyUpdateServlet_Factory(
      MembersInjector<ApiV1RotaDetailImprestMoneyUpdateServlet>
          apiV1RotaDetailImprestMoneyUpdateServletMembersInjector) {
    // This is an assertion only, so with assertions disabled a null injector is stored and nothing
    // is checked at this point.
    assert apiV1RotaDetailImprestMoneyUpdateServletMembersInjector != null;
    this.apiV1RotaDetailImprestMoneyUpdateServletMembersInjector =
        apiV1RotaDetailImprestMoneyUpdateServletMembersInjector;
  }

  @Override
  public ApiV1RotaDetailImprestMoneyUpdateServlet get() {
    // Construction and injection happen in one call, so the servlet is never handed out with its
    // controller field unset.
    return MembersInjectors.injectMembers(
        apiV1RotaDetailImprestMoneyUpdateServletMembersInjector,
        new ApiV1RotaDetailImprestMoneyUpdateServlet());
  }

  public static Factory<ApiV1RotaDetailImprestMoneyUpdateServlet> create(
      MembersInjector<ApiV1RotaDetailImprestMoneyUpdateServlet>
          apiV1RotaDetailImprestMoneyUpdateServletMembersInjector) {
    return new ApiV1RotaDetailImprestMoneyUpdateServlet_Factory(
        apiV1RotaDetailImprestMoneyUpdateServletMembersInjector);
  }
}
