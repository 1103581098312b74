/*
 * Gives an ApiV1PosSetPointNameDeviceTypeServlet its masterPosInfoController, built as a lazy
 * wrapper around the provider held by this injector. The factory's get() reaches this through
 * injectMembers. injectMasterPosInfoController is a static alternative that takes both the servlet
 * and the provider as arguments.
 */
package com.sankuai.sjst.rms.ls.login.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1PosSetPointNameDeviceTypeServlet_MembersInjector
    implements MembersInjector<ApiV1PosSetPointNameDeviceTypeServlet> {
  private final Provider<MasterPosInfoController> masterPosInfoControllerProvider;

  public ApiV1PosSetPointNameDeviceTypeServlet_MembersInjector(
      Provider<MasterPosInfoController> masterPosInfoControllerProvider) {
    assert masterPosInfoControllerProvider != null;
    this.masterPosInfoControllerProvider = masterPosInfoControllerProvider;
  }

  public static MembersInjector<ApiV1PosSetPointNameDeviceTypeServlet> create(
      Provider<MasterPosInfoController> masterPosInfoControllerProvider) {
    return new ApiV1PosSetPointNameDeviceTypeServlet_MembersInjector(
        masterPosInfoControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1PosSetPointNameDeviceTypeServlet instance) {
    // Fails fast with a descriptive message instead of a bare field-access error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The controller is requested from the provider on the wrapper's first get(), and the result
    // is kept for later calls.
    instance.masterPosInfoController = DoubleCheck.lazy(masterPosInfoControllerProvider);
  }

  public static void injectMasterPosInfoController(
      ApiV1PosSetPointNameDeviceTypeServlet instance,
      Provider<MasterPosInfoController> masterPosInfoControllerProvider) {
    instance.masterPosInfoController = DoubleCheck.lazy(masterPosInfoControllerProvider);
  }
}
