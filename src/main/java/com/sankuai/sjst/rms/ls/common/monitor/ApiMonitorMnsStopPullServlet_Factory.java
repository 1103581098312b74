package com.sankuai.sjst.rms.ls.common.monitor;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

/**
 * Each get() returns a new servlet with its fields injected. Keeping a single instance is left to
 * the caller.
 */
public final class ApiMonitorMnsStopPullServlet_Factory implements Factory<ApiMonitorMnsStopPullServlet> {
  private final MembersInjector<ApiMonitorMnsStopPullServlet> apiMonitorMnsStopPullServletMembersInjector;

  public ApiMonitorMnsStopPullServlet_Factory(
      MembersInjector<ApiMonitorMnsStopPullServlet> apiMonitorMnsStopPullServletMembersInjector) {
    assert apiMonitorMnsStopPullServletMembersInjector != null;
    this.apiMonitorMnsStopPullServletMembersInjector = apiMonitorMnsStopPullServletMembersInjector;
  }

  @Override
  public ApiMonitorMnsStopPullServlet get() {
    return MembersInjectors.injectMembers(apiMonitorMnsStopPullServletMembersInjector, new ApiMonitorMnsStopPullServlet());
  }

  public static Factory<ApiMonitorMnsStopPullServlet> create(
      MembersInjector<ApiMonitorMnsStopPullServlet> apiMonitorMnsStopPullServletMembersInjector) {
    return new ApiMonitorMnsStopPullServlet_Factory(apiMonitorMnsStopPullServletMembersInjector);
  }
}
