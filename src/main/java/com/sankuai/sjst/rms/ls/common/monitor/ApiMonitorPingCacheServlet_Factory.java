package com.sankuai.sjst.rms.ls.common.monitor;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

/**
 * Each get() returns a new servlet with its fields injected. Keeping a single instance is left to
 * the caller.
 */
public final class ApiMonitorPingCacheServlet_Factory implements Factory<ApiMonitorPingCacheServlet> {
  private final MembersInjector<ApiMonitorPingCacheServlet> apiMonitorPingCacheServletMembersInjector;

  public ApiMonitorPingCacheServlet_Factory(
      MembersInjector<ApiMonitorPingCacheServlet> apiMonitorPingCacheServletMembersInjector) {
    assert apiMonitorPingCacheServletMembersInjector != null;
    this.apiMonitorPingCacheServletMembersInjector = apiMonitorPingCacheServletMembersInjector;
  }

  @Override
  public ApiMonitorPingCacheServlet get() {
    return MembersInjectors.injectMembers(apiMonitorPingCacheServletMembersInjector, new ApiMonitorPingCacheServlet());
  }

  public static Factory<ApiMonitorPingCacheServlet> create(
      MembersInjector<ApiMonitorPingCacheServlet> apiMonitorPingCacheServletMembersInjector) {
    return new ApiMonitorPingCacheServlet_Factory(apiMonitorPingCacheServletMembersInjector);
  }
}
