package com.sankuai.sjst.rms.ls.common.monitor;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

/**
 * Each get() returns a new servlet with its fields injected. Keeping a single instance is left to
 * the caller.
 */
public final class ApiMonitorMnsStartPullServlet_Factory implements Factory<ApiMonitorMnsStartPullServlet> {
  private final MembersInjector<ApiMonitorMnsStartPullServlet> apiMonitorMnsStartPullServletMembersInjector;

  public ApiMonitorMnsStartPullServlet_Factory(
      MembersInjector<ApiMonitorMnsStartPullServlet> apiMonitorMnsStartPullServletMembersInjector) {
    assert apiMonitorMnsStartPullServletMembersInjector != null;
    this.apiMonitorMnsStartPullServletMembersInjector = apiMonitorMnsStartPullServletMembersInjector;
  }

  @Override
  public ApiMonitorMnsStartPullServlet get() {
    return MembersInjectors.injectMembers(apiMonitorMnsStartPullServletMembersInjector, new ApiMonitorMnsStartPullServlet());
  }

  public static Factory<ApiMonitorMnsStartPullServlet> create(
      MembersInjector<ApiMonitorMnsStartPullServlet> apiMonitorMnsStartPullServletMembersInjector) {
    return new ApiMonitorMnsStartPullServlet_Factory(apiMonitorMnsStartPullServletMembersInjector);
  }
}
