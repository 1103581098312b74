/*
 * Sets the masterPosInfoController field on an ApiV1PosNetStatusServlet from the provider given at
 * construction. injectMembers serves the factory's get(). The static injectMasterPosInfoController
 * performs the same assignment on an instance the caller has already built, using a provider the
 * caller passes in.
 */
package com.sankuai.sjst.rms.ls.login.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1PosNetStatusServlet_MembersInjector
    implements MembersInjector<ApiV1PosNetStatusServlet> {
  private final Provider<MasterPosInfoController> masterPosInfoControllerProvider;

  public ApiV1PosNetStatusServlet_MembersInjector(
      Provider<MasterPosInfoController> masterPosInfoControllerProvider) {
    assert masterPosInfoControllerProvider != null;
    this.masterPosInfoControllerProvider = masterPosInfoControllerProvider;
  }

  public static MembersInjector<ApiV1PosNetStatusServlet> create(
      Provider<MasterPosInfoController> masterPosInfoControllerProvider) {
    return new ApiV1PosNetStatusServlet_MembersInjector(masterPosInfoControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1PosNetStatusServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DoubleCheck.lazy wraps the provider so that it is called once, on the first get(), and that
    // controller is reused by every later call.
    instance.masterPosInfoController = DoubleCheck.lazy(masterPosInfoControllerProvider);
  }

  public static void injectMasterPosInfoController(
      ApiV1PosNetStatusServlet instance,
      Provider<MasterPosInfoController> masterPosInfoControllerProvider) {
    instance.masterPosInfoController = DoubleCheck.lazy(masterPosInfoControllerProvider);
  }
}
