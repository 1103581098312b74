/*
 * Makes ApiV1RotaOperatorsServlet instances for the object graph. Every get() call constructs a
 * new servlet, injects its lazy RotaController through the stored members injector and returns it,
 * so this class does not limit itself to a single instance.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiV1RotaOperatorsServlet_Factory
    implements Factory<ApiV1RotaOperatorsServlet> {
  private final MembersInjector<ApiV1RotaOperatorsServlet> apiV1RotaOperatorsServletMembersInjector;

  public ApiV1RotaOperatorsServlet_Factory(
      MembersInjector<ApiV1RotaOperatorsServlet> apiV1RotaOperatorsServletMembersInjector) {
    // Takes effect only with assertions enabled; otherwise a null injector is stored as is.
    assert apiV1RotaOperatorsServletMembersInjector != null;
    this.apiV1RotaOperatorsServletMembersInjector = apiV1RotaOperatorsServletMembersInjector;
  }

  @Override
  public ApiV1RotaOperatorsServlet get() {
    return MembersInjectors.injectMembers(
        apiV1RotaOperatorsServletMembersInjector, new ApiV1RotaOperatorsServlet());
  }

  public static Factory<ApiV1RotaOperatorsServlet> create(
      MembersInjector<ApiV1RotaOperatorsServlet> apiV1RotaOperatorsServletMembersInjector) {
    return new ApiV1RotaOperatorsServlet_Factory(apiV1RotaOperatorsServletMembersInjector);
  }
}
