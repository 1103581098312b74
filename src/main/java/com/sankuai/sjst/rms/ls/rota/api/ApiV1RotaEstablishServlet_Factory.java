/*
 * Supplies ready-to-use establish servlets. Each get() creates a fresh instance with the no-arg
 * constructor and runs the stored members injector on it, so its RotaController field is set
 * before it is returned. create() just forwards to the constructor.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1RotaEstablishServlet_Factory implements Factory<ApiV1RotaEstablishServlet> {
  private final MembersInjector<ApiV1RotaEstablishServlet> apiV1RotaEstablishServletMembersInjector;

  public ApiV1RotaEstablishServlet_Factory(
      MembersInjector<ApiV1RotaEstablishServlet> apiV1RotaEstablishServletMembersInjector) {
    // Runs only with JVM assertions enabled; otherwise a null injector is stored and only fails
    // inside get().
    assert apiV1RotaEstablishServletMembersInjector != null;
    this.apiV1RotaEstablishServletMembersInjector = apiV1RotaEstablishServletMembersInjector;
  }

  @Override
  public ApiV1RotaEstablishServlet get() {
    return MembersInjectors.injectMembers(apiV1RotaEstablishServletMembersInjector, new ApiV1RotaEstablishServlet());
  }

  public static Factory<ApiV1RotaEstablishServlet> create(
      MembersInjector<ApiV1RotaEstablishServlet> apiV1RotaEstablishServletMembersInjector) {
    return new ApiV1RotaEstablishServlet_Factory(apiV1RotaEstablishServletMembersInjector);
  }
}
