/*
 * Supplies ApiV1RotaHistoryOnDutyServlet instances. get() builds a new servlet with its
 * package-private constructor and runs the stored members injector on it, so the lazy
 * RotaController is assigned before the object is returned. No instance is cached here, and each
 * get() call yields a fresh servlet.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiV1RotaHistoryOnDutyServlet_Factory
    implements Factory<ApiV1RotaHistoryOnDutyServlet> {
  private final MembersInjector<ApiV1RotaHistoryOnDutyServlet>
      apiV1RotaHistoryOnDutyServletMembersInjector;

  public ApiV1RotaHistoryOnDutyServlet_Factory(
      MembersInjector<ApiV1RotaHistoryOnDutyServlet> apiV1RotaHistoryOnDutyServletMembersInjector) {
    // Checked only with assertions enabled.
    assert apiV1RotaHistoryOnDutyServletMembersInjector != null;
    this.apiV1RotaHistoryOnDutyServletMembersInjector =
        apiV1RotaHistoryOnDutyServletMembersInjector;
  }

  @Override
  public ApiV1RotaHistoryOnDutyServlet get() {
    return MembersInjectors.injectMembers(
        apiV1RotaHistoryOnDutyServletMembersInjector, new ApiV1RotaHistoryOnDutyServlet());
  }

  public static Factory<ApiV1RotaHistoryOnDutyServlet> create(
      MembersInjector<ApiV1RotaHistoryOnDutyServlet> apiV1RotaHistoryOnDutyServletMembersInjector) {
    return new ApiV1RotaHistoryOnDutyServlet_Factory(apiV1RotaHistoryOnDutyServletMembersInjector);
  }
}
