package com.sankuai.sjst.rms.ls.common.monitor;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

/**
 * Each get() returns a new servlet with its fields injected. Keeping a single instance is left to
 * the caller.
 */
public final class ApiMonitorStopServlet_Factory implements Factory<ApiMonitorStopServlet> {
  private final MembersInjector<ApiMonitorStopServlet> apiMonitorStopServletMembersInjector;

  public ApiMonitorStopServlet_Factory(
      MembersInjector<ApiMonitorStopServlet> apiMonitorStopServletMembersInjector) {
    assert apiMonitorStopServletMembersInjector != null;
    this.apiMonitorStopServletMembersInjector = apiMonitorStopServletMembersInjector;
  }

  @Override
  public ApiMonitorStopServlet get() {
    return MembersInjectors.injectMembers(apiMonitorStopServletMembersInjector, new ApiMonitorStopServlet());
  }

  public static Factory<ApiMonitorStopServlet> create(
      MembersInjector<ApiMonitorStopServlet> apiMonitorStopServletMembersInjector) {
    return new ApiMonitorStopServlet_Factory(apiMonitorStopServletMembersInjector);
  }
}
