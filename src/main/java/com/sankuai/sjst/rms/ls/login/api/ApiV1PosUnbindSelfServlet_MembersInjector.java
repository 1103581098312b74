/*
 * Provides the masterPosInfoController field of ApiV1PosUnbindSelfServlet from the provider
 * captured in the constructor. The factory uses injectMembers on each new servlet. The static
 * injectMasterPosInfoController does the same write with a provider supplied by the caller.
 */
package com.sankuai.sjst.rms.ls.login.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1PosUnbindSelfServlet_MembersInjector
    implements MembersInjector<ApiV1PosUnbindSelfServlet> {
  private final Provider<MasterPosInfoController> masterPosInfoControllerProvider;

  public ApiV1PosUnbindSelfServlet_MembersInjector(
      Provider<MasterPosInfoController> masterPosInfoControllerProvider) {
    assert masterPosInfoControllerProvider != null;
    this.masterPosInfoControllerProvider = masterPosInfoControllerProvider;
  }

  public static MembersInjector<ApiV1PosUnbindSelfServlet> create(
      Provider<MasterPosInfoController> masterPosInfoControllerProvider) {
    return new ApiV1PosUnbindSelfServlet_MembersInjector(masterPosInfoControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1PosUnbindSelfServlet instance) {
    // Null targets are refused up front with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Wrapping in DoubleCheck.lazy means the controller is looked up once, when get() is first
    // called.
    instance.masterPosInfoController = DoubleCheck.lazy(masterPosInfoControllerProvider);
  }

  public static void injectMasterPosInfoController(
      ApiV1PosUnbindSelfServlet instance,
      Provider<MasterPosInfoController> masterPosInfoControllerProvider) {
    instance.masterPosInfoController = DoubleCheck.lazy(masterPosInfoControllerProvider);
  }
}
