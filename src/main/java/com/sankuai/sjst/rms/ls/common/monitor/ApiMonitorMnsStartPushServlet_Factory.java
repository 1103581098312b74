package com.sankuai.sjst.rms.ls.common.monitor;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

/**
 * Each get() returns a new servlet with its fields injected. Keeping a single instance is left to
 * the caller.
 */
public final class ApiMonitorMnsStartPushServlet_Factory implements Factory<ApiMonitorMnsStartPushServlet> {
  private final MembersInjector<ApiMonitorMnsStartPushServlet> apiMonitorMnsStartPushServletMembersInjector;

  public ApiMonitorMnsStartPushServlet_Factory(
      MembersInjector<ApiMonitorMnsStartPushServlet> apiMonitorMnsStartPushServletMembersInjector) {
    assert apiMonitorMnsStartPushServletMembersInjector != null;
    this.apiMonitorMnsStartPushServletMembersInjector = apiMonitorMnsStartPushServletMembersInjector;
  }

  @Override
  public ApiMonitorMnsStartPushServlet get() {
    return MembersInjectors.injectMembers(apiMonitorMnsStartPushServletMembersInjector, new ApiMonitorMnsStartPushServlet());
  }

  public static Factory<ApiMonitorMnsStartPushServlet> create(
      MembersInjector<ApiMonitorMnsStartPushServlet> apiMonitorMnsStartPushServletMembersInjector) {
    return new ApiMonitorMnsStartPushServlet_Factory(apiMonitorMnsStartPushServletMembersInjector);
  }
}
