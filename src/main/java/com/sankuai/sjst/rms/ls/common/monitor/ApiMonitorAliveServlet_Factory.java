package com.sankuai.sjst.rms.ls.common.monitor;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

/**
 * Each get() returns a new servlet with its fields injected. Keeping a single instance is left to
 * the caller.
 */
public final class ApiMonitorAliveServlet_Factory implements Factory<ApiMonitorAliveServlet> {
  private final MembersInjector<ApiMonitorAliveServlet> apiMonitorAliveServletMembersInjector;

  public ApiMonitorAliveServlet_Factory(
      MembersInjector<ApiMonitorAliveServlet> apiMonitorAliveServletMembersInjector) {
    assert apiMonitorAliveServletMembersInjector != null;
    this.apiMonitorAliveServletMembersInjector = apiMonitorAliveServletMembersInjector;
  }

  @Override
  public ApiMonitorAliveServlet get() {
    return MembersInjectors.injectMembers(apiMonitorAliveServletMembersInjector, new ApiMonitorAliveServlet());
  }

  public static Factory<ApiMonitorAliveServlet> create(
      MembersInjector<ApiMonitorAliveServlet> apiMonitorAliveServletMembersInjector) {
    return new ApiMonitorAliveServlet_Factory(apiMonitorAliveServletMembersInjector);
  }
}
