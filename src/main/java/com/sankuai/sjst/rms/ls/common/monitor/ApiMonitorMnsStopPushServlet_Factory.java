package com.sankuai.sjst.rms.ls.common.monitor;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

/**
 * Each get() returns a new servlet with its fields injected. Keeping a single instance is left to
 * the caller.
 */
public final class ApiMonitorMnsStopPushServlet_Factory implements Factory<ApiMonitorMnsStopPushServlet> {
  private final MembersInjector<ApiMonitorMnsStopPushServlet> apiMonitorMnsStopPushServletMembersInjector;

  public ApiMonitorMnsStopPushServlet_Factory(
      MembersInjector<ApiMonitorMnsStopPushServlet> apiMonitorMnsStopPushServletMembersInjector) {
    assert apiMonitorMnsStopPushServletMembersInjector != null;
    this.apiMonitorMnsStopPushServletMembersInjector = apiMonitorMnsStopPushServletMembersInjector;
  }

  @Override
  public ApiMonitorMnsStopPushServlet get() {
    return MembersInjectors.injectMembers(apiMonitorMnsStopPushServletMembersInjector, new ApiMonitorMnsStopPushServlet());
  }

  public static Factory<ApiMonitorMnsStopPushServlet> create(
      MembersInjector<ApiMonitorMnsStopPushServlet> apiMonitorMnsStopPushServletMembersInjector) {
    return new ApiMonitorMnsStopPushServlet_Factory(apiMonitorMnsStopPushServletMembersInjector);
  }
}
