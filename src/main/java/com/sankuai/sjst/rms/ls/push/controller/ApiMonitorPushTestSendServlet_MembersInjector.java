package com.sankuai.sjst.rms.ls.push.controller;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Fills ApiMonitorPushTestSendServlet.pushController. The PushController itself is not created until the
 * servlet first calls get().
 */
public final class ApiMonitorPushTestSendServlet_MembersInjector implements MembersInjector<ApiMonitorPushTestSendServlet> {
  private final Provider<PushController> pushControllerProvider;

  public ApiMonitorPushTestSendServlet_MembersInjector(Provider<PushController> pushControllerProvider) {
    assert pushControllerProvider != null;
    this.pushControllerProvider = pushControllerProvider;
  }

  @Override
  public void injectMembers(ApiMonitorPushTestSendServlet instance) {
    // A null instance fails here with a clear message instead of on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DoubleCheck.lazy calls the provider at most once per servlet and reuses the result on later
    // get() calls.
    instance.pushController = DoubleCheck.lazy(pushControllerProvider);
  }

  public static MembersInjector<ApiMonitorPushTestSendServlet> create(
      Provider<PushController> pushControllerProvider) {
    return new ApiMonitorPushTestSendServlet_MembersInjector(pushControllerProvider);
  }

  /**
   * Sets the same lazy field on an existing instance without needing an injector object.
   */
  public static void injectPushController(
      ApiMonitorPushTestSendServlet instance, Provider<PushController> pushControllerProvider) {
    instance.pushController = DoubleCheck.lazy(pushControllerProvider);
  }
}
