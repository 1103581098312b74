/*
 * Sets masterPosInfoController on an ApiV1PosWaiterQrCodeUrlServlet by wrapping a provider in
 * DoubleCheck.lazy. injectMembers uses the provider stored at construction and is what the factory
 * calls. injectMasterPosInfoController is a static variant that uses the provider passed to it.
 */
package com.sankuai.sjst.rms.ls.login.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1PosWaiterQrCodeUrlServlet_MembersInjector
    implements MembersInjector<ApiV1PosWaiterQrCodeUrlServlet> {
  private final Provider<MasterPosInfoController> masterPosInfoControllerProvider;

  public ApiV1PosWaiterQrCodeUrlServlet_MembersInjector(
      Provider<MasterPosInfoController> masterPosInfoControllerProvider) {
    assert masterPosInfoControllerProvider != null;
    this.masterPosInfoControllerProvider = masterPosInfoControllerProvider;
  }

  public static MembersInjector<ApiV1PosWaiterQrCodeUrlServlet> create(
      Provider<MasterPosInfoController> masterPosInfoControllerProvider) {
    return new ApiV1PosWaiterQrCodeUrlServlet_MembersInjector(masterPosInfoControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1PosWaiterQrCodeUrlServlet instance) {
    // Rejecting null here gives a clear message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // No controller is created yet; the provider runs on the first get() and its result is kept.
    instance.masterPosInfoController = DoubleCheck.lazy(masterPosInfoControllerProvider);
  }

  public static void injectMasterPosInfoController(
      ApiV1PosWaiterQrCodeUrlServlet instance,
      Provider<MasterPosInfoController> masterPosInfoControllerProvider) {
    instance.masterPosInfoController = DoubleCheck.lazy(masterPosInfoControllerProvider);
  }
}
