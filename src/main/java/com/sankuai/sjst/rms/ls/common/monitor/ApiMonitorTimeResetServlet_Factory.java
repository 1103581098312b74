package com.sankuai.sjst.rms.ls.common.monitor;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

/**
 * Each get() returns a new servlet with its fields injected. Keeping a single instance is left to
 * the caller.
 */
public final class ApiMonitorTimeResetServlet_Factory implements Factory<ApiMonitorTimeResetServlet> {
  private final MembersInjector<ApiMonitorTimeResetServlet> apiMonitorTimeResetServletMembersInjector;

  public ApiMonitorTimeResetServlet_Factory(
      MembersInjector<ApiMonitorTimeResetServlet> apiMonitorTimeResetServletMembersInjector) {
    assert apiMonitorTimeResetServletMembersInjector != null;
    this.apiMonitorTimeResetServletMembersInjector = apiMonitorTimeResetServletMembersInjector;
  }

  @Override
  public ApiMonitorTimeResetServlet get() {
    return MembersInjectors.injectMembers(apiMonitorTimeResetServletMembersInjector, new ApiMonitorTimeResetServlet());
  }

  public static Factory<ApiMonitorTimeResetServlet> create(
      MembersInjector<ApiMonitorTimeResetServlet> apiMonitorTimeResetServletMembersInjector) {
    return new ApiMonitorTimeResetServlet_Factory(apiMonitorTimeResetServletMembersInjector);
  }
}
