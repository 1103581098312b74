/*
 * Builds ApiV1RotaValidateNetworkServlet instances for Dagger. Each get() constructs a new servlet
 * and passes it to the stored MembersInjector, which fills its injected fields before the servlet
 * is returned.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1RotaValidateNetworkServlet_Factory implements Factory<ApiV1RotaValidateNetworkServlet> {
  private final MembersInjector<ApiV1RotaValidateNetworkServlet>
      apiV1RotaValidateNetworkServletMembersInjector;

  public ApiV1RotaValidateNetworkServlet_Factory(
      MembersInjector<ApiV1RotaValidateNetworkServlet> apiV1RotaValidateNetworkServletMembersInjector) {
    // This assert only runs when the JVM has assertions enabled, so without them a null injector
    // is accepted here.
    assert apiV1RotaValidateNetworkServletMembersInjector != null;
    this.apiV1RotaValidateNetworkServletMembersInjector =
        apiV1RotaValidateNetworkServletMembersInjector;
  }

  @Override
  public ApiV1RotaValidateNetworkServlet get() {
    // A fresh servlet is made on every call, so this factory does no reuse of its own.
    return MembersInjectors.injectMembers(
        apiV1RotaValidateNetworkServletMembersInjector, new ApiV1RotaValidateNetworkServlet());
  }

  public static Factory<ApiV1RotaValidateNetworkServlet> create(
      MembersInjector<ApiV1RotaValidateNetworkServlet> apiV1RotaValidateNetworkServletMembersInjector) {
    return new ApiV1RotaValidateNetworkServlet_Factory(apiV1RotaValidateNetworkServletMembersInjector);
  }
}
