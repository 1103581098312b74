/*
 * Builds ApiV1PosWaiterQrCodeUrlServlet objects. get() creates one with the no-argument
 * constructor and returns it after the members injector given to create() or the constructor has
 * set its lazy controller field. A new servlet is constructed on every get().
 */
package com.sankuai.sjst.rms.ls.login.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiV1PosWaiterQrCodeUrlServlet_Factory implements Factory<ApiV1PosWaiterQrCodeUrlServlet> {
  private final MembersInjector<ApiV1PosWaiterQrCodeUrlServlet>
      apiV1PosWaiterQrCodeUrlServletMembersInjector;

  public ApiV1PosWaiterQrCodeUrlServlet_Factory(
      MembersInjector<ApiV1PosWaiterQrCodeUrlServlet>
          apiV1PosWaiterQrCodeUrlServletMembersInjector) {
    // Active only with assertions enabled; otherwise a null injector passes this line.
    assert apiV1PosWaiterQrCodeUrlServletMembersInjector != null;
    this.apiV1PosWaiterQrCodeUrlServletMembersInjector =
        apiV1PosWaiterQrCodeUrlServletMembersInjector;
  }

  @Override
  public ApiV1PosWaiterQrCodeUrlServlet get() {
    return MembersInjectors.injectMembers(
        apiV1PosWaiterQrCodeUrlServletMembersInjector, new ApiV1PosWaiterQrCodeUrlServlet());
  }

  public static Factory<ApiV1PosWaiterQrCodeUrlServlet> create(
      MembersInjector<ApiV1PosWaiterQrCodeUrlServlet>
          apiV1PosWaiterQrCodeUrlServletMembersInjector) {
    return new ApiV1PosWaiterQrCodeUrlServlet_Factory(
        apiV1PosWaiterQrCodeUrlServletMembersInjector);
  }
}
