package com.sankuai.sjst.rms.ls.common.monitor;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

/**
 * Each get() returns a new servlet with its fields injected. Keeping a single instance is left to
 * the caller.
 */
public final class ApiMonitorErrorServlet_Factory implements Factory<ApiMonitorErrorServlet> {
  private final MembersInjector<ApiMonitorErrorServlet> apiMonitorErrorServletMembersInjector;

  public ApiMonitorErrorServlet_Factory(
      MembersInjector<ApiMonitorErrorServlet> apiMonitorErrorServletMembersInjector) {
    assert apiMonitorErrorServletMembersInjector != null;
    this.apiMonitorErrorServletMembersInjector = apiMonitorErrorServletMembersInjector;
  }

  @Override
  public ApiMonitorErrorServlet get() {
    return MembersInjectors.injectMembers(apiMonitorErrorServletMembersInjector, new ApiMonitorErrorServlet());
  }

  public static Factory<ApiMonitorErrorServlet> create(
      MembersInjector<ApiMonitorErrorServlet> apiMonitorErrorServletMembersInjector) {
    return new ApiMonitorErrorServlet_Factory(apiMonitorErrorServletMembersInjector);
  }
}
