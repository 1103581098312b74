/*
 * Sets the controller dependency on an existing ApiMonitorSignServlet. Both injectMembers and the
 * static injectMonitorApiController wrap the provider in DoubleCheck.lazy. Each servlet therefore
 * gets a Lazy that calls the provider on its first get() and returns that same controller on every
 * later call.
 */
package com.sankuai.sjst.rms.ls.common.monitor;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiMonitorSignServlet_MembersInjector implements MembersInjector<ApiMonitorSignServlet> {
  private final Provider<MonitorApiController> monitorApiControllerProvider;

  public ApiMonitorSignServlet_MembersInjector(
      Provider<MonitorApiController> monitorApiControllerProvider) {
    assert monitorApiControllerProvider != null;
    this.monitorApiControllerProvider = monitorApiControllerProvider;
  }

  public static MembersInjector<ApiMonitorSignServlet> create(
      Provider<MonitorApiController> monitorApiControllerProvider) {
    return new ApiMonitorSignServlet_MembersInjector(monitorApiControllerProvider);
  }

  @Override
  public void injectMembers(ApiMonitorSignServlet instance) {
    // A null target is rejected up front with an explicit message, before the field write is
    // attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.monitorApiController = DoubleCheck.lazy(monitorApiControllerProvider);
  }

  public static void injectMonitorApiController(ApiMonitorSignServlet instance,
      Provider<MonitorApiController> monitorApiControllerProvider) {
    instance.monitorApiController = DoubleCheck.lazy(monitorApiControllerProvider);
  }
}
