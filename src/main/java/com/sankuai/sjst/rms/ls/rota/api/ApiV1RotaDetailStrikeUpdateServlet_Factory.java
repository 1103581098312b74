/*
 * Supplies ready-to-use strike-update servlets. Each get() builds a new instance with the no-arg
 * constructor and applies the stored members injector before returning it, so the controller field
 * is always populated. The static create() only forwards to the constructor, giving the same
 * result as calling it directly.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1RotaDetailStrikeUpdateServlet_Factory
    implements Factory<ApiV1RotaDetailStrikeUpdateServlet> {
  private final MembersInjector<ApiV1RotaDetailStrikeUpdateServlet>
      apiV1RotaDetailStrikeUpdateServletMembersInjector;

  public ApiV1RotaDetailStrikeUpdateServlet_Factory(
      MembersInjector<ApiV1RotaDetailStrikeUpdateServlet>
          apiV1RotaDetailStrikeUpdateServletMembersInjector) {
    // Checked only when the JVM has assertions enabled; otherwise a null injector is kept silently
    // and causes a failure on the first get().
    assert apiV1RotaDetailStrikeUpdateServletMembersInjector != null;
    this.apiV1RotaDetailStrikeUpdateServletMembersInjector =
        apiV1RotaDetailStrikeUpdateServletMembersInjector;
  }

  @Override
  public ApiV1RotaDetailStrikeUpdateServlet get() {
    return MembersInjectors.injectMembers(
        apiV1RotaDetailStrikeUpdateServletMembersInjector,
        new ApiV1RotaDetailStrikeUpdateServlet());
  }

  public static Factory<ApiV1RotaDetailStrikeUpdateServlet> create(
      MembersInjector<ApiV1RotaDetailStrikeUpdateServlet>
          apiV1RotaDetailStrikeUpdateServletMembersInjector) {
    return new ApiV1RotaDetailStrikeUpdateServlet_Factory(
        apiV1RotaDetailStrikeUpdateServletMembersInjector);
  }
}
