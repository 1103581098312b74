/*
 * Creates ApiV1PosUnbindPointDeviceTypeServlet instances on demand. get() constructs the servlet
 * with its no-argument constructor, then returns the result of running it through the stored
 * members injector, which assigns the lazy controller field. Each call to get() constructs a new
 * object.
 */
package com.sankuai.sjst.rms.ls.login.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiV1PosUnbindPointDeviceTypeServlet_Factory implements Factory<ApiV1PosUnbindPointDeviceTypeServlet> {
  private final MembersInjector<ApiV1PosUnbindPointDeviceTypeServlet>
      apiV1PosUnbindPointDeviceTypeServletMembersInjector;

  public ApiV1PosUnbindPointDeviceTypeServlet_Factory(
      MembersInjector<ApiV1PosUnbindPointDeviceTypeServlet>
          apiV1PosUnbindPointDeviceTypeServletMembersInjector) {
    // Enforced only when assertions are enabled; with them off, a null injector is stored as is.
    assert apiV1PosUnbindPointDeviceTypeServletMembersInjector != null;
    this.apiV1PosUnbindPointDeviceTypeServletMembersInjector =
        apiV1PosUnbindPointDeviceTypeServletMembersInjector;
  }

  @Override
  public ApiV1PosUnbindPointDeviceTypeServlet get() {
    return MembersInjectors.injectMembers(
        apiV1PosUnbindPointDeviceTypeServletMembersInjector,
        new ApiV1PosUnbindPointDeviceTypeServlet());
  }

  public static Factory<ApiV1PosUnbindPointDeviceTypeServlet> create(
      MembersInjector<ApiV1PosUnbindPointDeviceTypeServlet>
          apiV1PosUnbindPointDeviceTypeServletMembersInjector) {
    return new ApiV1PosUnbindPointDeviceTypeServlet_Factory(
        apiV1PosUnbindPointDeviceTypeServletMembersInjector);
  }
}
