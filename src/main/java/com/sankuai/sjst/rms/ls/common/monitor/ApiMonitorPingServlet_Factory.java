package com.sankuai.sjst.rms.ls.common.monitor;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

/**
 * Each get() returns a new servlet with its fields injected. Keeping a single instance is left to
 * the caller.
 */
public final class ApiMonitorPingServlet_Factory implements Factory<ApiMonitorPingServlet> {
  private final MembersInjector<ApiMonitorPingServlet> apiMonitorPingServletMembersInjector;

  public ApiMonitorPingServlet_Factory(
      MembersInjector<ApiMonitorPingServlet> apiMonitorPingServletMembersInjector) {
    assert apiMonitorPingServletMembersInjector != null;
    this.apiMonitorPingServletMembersInjector = apiMonitorPingServletMembersInjector;
  }

  @Override
  public ApiMonitorPingServlet get() {
    return MembersInjectors.injectMembers(apiMonitorPingServletMembersInjector, new ApiMonitorPingServlet());
  }

  public static Factory<ApiMonitorPingServlet> create(
      MembersInjector<ApiMonitorPingServlet> apiMonitorPingServletMembersInjector) {
    return new ApiMonitorPingServlet_Factory(apiMonitorPingServletMembersInjector);
  }
}
