/*
 * Supplies ready-to-use strike-query servlets. Each get() constructs a new instance with the
 * no-arg constructor, runs the stored members injector on it so its controller field is set, and
 * returns it. The static create() only forwards to the constructor, so both routes produce an
 * identical factory.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1RotaDetailStrikeQueryServlet_Factory
    implements Factory<ApiV1RotaDetailStrikeQueryServlet> {
  private final MembersInjector<ApiV1RotaDetailStrikeQueryServlet>
      apiV1RotaDetailStrikeQueryServletMembersInjector;

  public ApiV1RotaDetailStrikeQueryServlet_Factory(
      MembersInjector<ApiV1RotaDetailStrikeQueryServlet>
          apiV1RotaDetailStrikeQueryServletMembersInjector) {
    // Evaluated only when the JVM runs with assertions enabled; with them disabled, a null
    // injector is stored and only fails once get() is called.
    assert apiV1RotaDetailStrikeQueryServletMembersInjector != null;
    this.apiV1RotaDetailStrikeQueryServletMembersInjector =
        apiV1RotaDetailStrikeQueryServletMembersInjector;
  }

  @Override
  public ApiV1RotaDetailStrikeQueryServlet get() {
    return MembersInjectors.injectMembers(
        apiV1RotaDetailStrikeQueryServletMembersInjector,
        new ApiV1RotaDetailStrikeQueryServlet());
  }

  public static Factory<ApiV1RotaDetailStrikeQueryServlet> create(
      MembersInjector<ApiV1RotaDetailStrikeQueryServlet>
          apiV1RotaDetailStrikeQueryServletMembersInjector) {
    return new ApiV1RotaDetailStrikeQueryServlet_Factory(
        apiV1RotaDetailStrikeQueryServletMembersInjector);
  }
}
