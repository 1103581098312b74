/*
 * Assigns the masterPosInfoController field of ApiV1PosUnbindPointDeviceTypeServlet. The provider
 * passed to the constructor is kept. Both injectMembers and the static
 * injectMasterPosInfoController wrap a provider with DoubleCheck.lazy before the write; the static
 * one uses the provider given as its argument instead of the stored one.
 */
package com.sankuai.sjst.rms.ls.login.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1PosUnbindPointDeviceTypeServlet_MembersInjector
    implements MembersInjector<ApiV1PosUnbindPointDeviceTypeServlet> {
  private final Provider<MasterPosInfoController> masterPosInfoControllerProvider;

  public ApiV1PosUnbindPointDeviceTypeServlet_MembersInjector(
      Provider<MasterPosInfoController> masterPosInfoControllerProvider) {
    assert masterPosInfoControllerProvider != null;
    this.masterPosInfoControllerProvider = masterPosInfoControllerProvider;
  }

  public static MembersInjector<ApiV1PosUnbindPointDeviceTypeServlet> create(
      Provider<MasterPosInfoController> masterPosInfoControllerProvider) {
    return new ApiV1PosUnbindPointDeviceTypeServlet_MembersInjector(
        masterPosInfoControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1PosUnbindPointDeviceTypeServlet instance) {
    // A null target is rejected with a NullPointerException carrying a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is not called here; the controller is fetched on the wrapper's first get() and
    // then reused.
    instance.masterPosInfoController = DoubleCheck.lazy(masterPosInfoControllerProvider);
  }

  public static void injectMasterPosInfoController(
      ApiV1PosUnbindPointDeviceTypeServlet instance,
      Provider<MasterPosInfoController> masterPosInfoControllerProvider) {
    instance.masterPosInfoController = DoubleCheck.lazy(masterPosInfoControllerProvider);
  }
}
