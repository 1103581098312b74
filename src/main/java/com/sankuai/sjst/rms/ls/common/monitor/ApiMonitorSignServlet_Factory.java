/*
 * Builds ApiMonitorSignServlet instances for Dagger. get() calls the package-private no-argument
 * constructor, then passes the new object through the stored members injector, which sets its
 * controller field. create() is the static entry point and only wraps the injector.
 */
package com.sankuai.sjst.rms.ls.common.monitor;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiMonitorSignServlet_Factory implements Factory<ApiMonitorSignServlet> {
  private final MembersInjector<ApiMonitorSignServlet> apiMonitorSignServletMembersInjector;

  public ApiMonitorSignServlet_Factory(
      MembersInjector<ApiMonitorSignServlet> apiMonitorSignServletMembersInjector) {
    // Evaluated only when the JVM runs with assertions enabled (-ea).
    assert apiMonitorSignServletMembersInjector != null;
    this.apiMonitorSignServletMembersInjector = apiMonitorSignServletMembersInjector;
  }

  @Override
  public ApiMonitorSignServlet get() {
    return MembersInjectors.injectMembers(apiMonitorSignServletMembersInjector, new ApiMonitorSignServlet());
  }

  public static Factory<ApiMonitorSignServlet> create(
      MembersInjector<ApiMonitorSignServlet> apiMonitorSignServletMembersInjector) {
    return new ApiMonitorSignServlet_Factory(apiMonitorSignServletMembersInjector);
  }
}
