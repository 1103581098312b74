/*
 * Makes ApiV1RotaValidateEstablishServlet objects. get() creates one with the no-argument
 * constructor, lets the stored members injector set its rotaValidateController field, and returns
 * it. The static create() method wraps a given injector in a new factory instance.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1RotaValidateEstablishServlet_Factory implements Factory<ApiV1RotaValidateEstablishServlet> {
  private final MembersInjector<ApiV1RotaValidateEstablishServlet>
      apiV1RotaValidateEstablishServletMembersInjector;

  public ApiV1RotaValidateEstablishServlet_Factory(
      MembersInjector<ApiV1RotaValidateEstablishServlet> apiV1RotaValidateEstablishServletMembersInjector) {
    assert apiV1RotaValidateEstablishServletMembersInjector != null;
    this.apiV1RotaValidateEstablishServletMembersInjector =
        apiV1RotaValidateEstablishServletMembersInjector;
  }

  @Override
  public ApiV1RotaValidateEstablishServlet get() {
    // MembersInjectors.injectMembers returns the instance it was given, so the servlet returned
    // here is the one just built and injected.
    return MembersInjectors.injectMembers(
        apiV1RotaValidateEstablishServletMembersInjector, new ApiV1RotaValidateEstablishServlet());
  }

  public static Factory<ApiV1RotaValidateEstablishServlet> create(
      MembersInjector<ApiV1RotaValidateEstablishServlet> apiV1RotaValidateEstablishServletMembersInjector) {
    return new ApiV1RotaValidateEstablishServlet_Factory(
        apiV1RotaValidateEstablishServletMembersInjector);
  }
}
