/*
 * Builds ApiMonitorPushServlet instances. Each get() calls the no-argument constructor and then
 * passes the new object to the stored members injector, which fills in the pushController field
 * before the object is returned.
 */
package com.sankuai.sjst.rms.ls.push.controller;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiMonitorPushServlet_Factory implements Factory<ApiMonitorPushServlet> {
  private final MembersInjector<ApiMonitorPushServlet> apiMonitorPushServletMembersInjector;

  public ApiMonitorPushServlet_Factory(MembersInjector<ApiMonitorPushServlet> apiMonitorPushServletMembersInjector) {
    // This null check is an assertion, so it only runs when the JVM has assertions enabled.
    assert apiMonitorPushServletMembersInjector != null;
    this.apiMonitorPushServletMembersInjector = apiMonitorPushServletMembersInjector;
  }

  @Override
  public ApiMonitorPushServlet get() {
    return MembersInjectors.injectMembers(apiMonitorPushServletMembersInjector, new ApiMonitorPushServlet());
  }

  public static Factory<ApiMonitorPushServlet> create(
      MembersInjector<ApiMonitorPushServlet> apiMonitorPushServletMembersInjector) {
    return new ApiMonitorPushServlet_Factory(apiMonitorPushServletMembersInjector);
  }
}
