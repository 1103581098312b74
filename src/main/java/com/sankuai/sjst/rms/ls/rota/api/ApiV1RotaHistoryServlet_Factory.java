/*
 * Creates ApiV1RotaHistoryServlet objects on demand. get() constructs a new servlet and lets the
 * stored members injector fill its rotaController field before returning it, and the static
 * create() wraps a given injector in this factory.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiV1RotaHistoryServlet_Factory
    implements Factory<ApiV1RotaHistoryServlet> {
  private final MembersInjector<ApiV1RotaHistoryServlet> apiV1RotaHistoryServletMembersInjector;

  public ApiV1RotaHistoryServlet_Factory(
      MembersInjector<ApiV1RotaHistoryServlet> apiV1RotaHistoryServletMembersInjector) {
    // Only enforced when the JVM runs with assertions on.
    assert apiV1RotaHistoryServletMembersInjector != null;
    this.apiV1RotaHistoryServletMembersInjector = apiV1RotaHistoryServletMembersInjector;
  }

  @Override
  public ApiV1RotaHistoryServlet get() {
    return MembersInjectors.injectMembers(
        apiV1RotaHistoryServletMembersInjector, new ApiV1RotaHistoryServlet());
  }

  public static Factory<ApiV1RotaHistoryServlet> create(
      MembersInjector<ApiV1RotaHistoryServlet> apiV1RotaHistoryServletMembersInjector) {
    return new ApiV1RotaHistoryServlet_Factory(apiV1RotaHistoryServletMembersInjector);
  }
}
