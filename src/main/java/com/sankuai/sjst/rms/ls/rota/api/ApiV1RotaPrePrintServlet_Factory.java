/*
 * Builds ApiV1RotaPrePrintServlet instances for Dagger. get() constructs the servlet with its
 * no-argument constructor, then hands it to the stored members injector, so its injected fields
 * are filled before the caller receives it.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1RotaPrePrintServlet_Factory implements Factory<ApiV1RotaPrePrintServlet> {
  private final MembersInjector<ApiV1RotaPrePrintServlet> apiV1RotaPrePrintServletMembersInjector;

  public ApiV1RotaPrePrintServlet_Factory(
      MembersInjector<ApiV1RotaPrePrintServlet> apiV1RotaPrePrintServletMembersInjector) {
    assert apiV1RotaPrePrintServletMembersInjector != null;
    this.apiV1RotaPrePrintServletMembersInjector = apiV1RotaPrePrintServletMembersInjector;
  }

  @Override
  public ApiV1RotaPrePrintServlet get() {
    // Field injection runs right after construction, and MembersInjectors.injectMembers returns
    // that same instance, so callers never get an uninjected servlet.
    return MembersInjectors.injectMembers(
        apiV1RotaPrePrintServletMembersInjector, new ApiV1RotaPrePrintServlet());
  }

  public static Factory<ApiV1RotaPrePrintServlet> create(
      MembersInjector<ApiV1RotaPrePrintServlet> apiV1RotaPrePrintServletMembersInjector) {
    return new ApiV1RotaPrePrintServlet_Factory(apiV1RotaPrePrintServletMembersInjector);
  }
}
