/*
 * Supplies ApiV1PosSetPointNameDeviceTypeServlet objects. Each get() builds a fresh servlet with
 * its no-argument constructor and runs it through the members injector held here, so the lazy
 * controller field is set before the instance leaves this class. The static create() builds the
 * factory around a given injector.
 */
package com.sankuai.sjst.rms.ls.login.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiV1PosSetPointNameDeviceTypeServlet_Factory implements Factory<ApiV1PosSetPointNameDeviceTypeServlet> {
  private final MembersInjector<ApiV1PosSetPointNameDeviceTypeServlet>
      apiV1PosSetPointNameDeviceTypeServletMembersInjector;

  public ApiV1PosSetPointNameDeviceTypeServlet_Factory(
      MembersInjector<ApiV1PosSetPointNameDeviceTypeServlet>
          apiV1PosSetPointNameDeviceTypeServletMembersInjector) {
    // This null check is skipped unless assertions are enabled at JVM start.
    assert apiV1PosSetPointNameDeviceTypeServletMembersInjector != null;
    this.apiV1PosSetPointNameDeviceTypeServletMembersInjector =
        apiV1PosSetPointNameDeviceTypeServletMembersInjector;
  }

  @Override
  public ApiV1PosSetPointNameDeviceTypeServlet get() {
    return MembersInjectors.injectMembers(
        apiV1PosSetPointNameDeviceTypeServletMembersInjector,
        new ApiV1PosSetPointNameDeviceTypeServlet());
  }

  public static Factory<ApiV1PosSetPointNameDeviceTypeServlet> create(
      MembersInjector<ApiV1PosSetPointNameDeviceTypeServlet>
          apiV1PosSetPointNameDeviceTypeServletMembersInjector) {
    return new ApiV1PosSetPointNameDeviceTypeServlet_Factory(
        apiV1PosSetPointNameDeviceTypeServletMembersInjector);
  }
}
