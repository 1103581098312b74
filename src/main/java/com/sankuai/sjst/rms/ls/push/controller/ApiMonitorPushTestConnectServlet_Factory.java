package com.sankuai.sjst.rms.ls.push.controller;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds the servlet with its no-arg constructor and then fills its injected fields. This factory
 * caches nothing, so each get() returns a new instance.
 */
public final class ApiMonitorPushTestConnectServlet_Factory implements Factory<ApiMonitorPushTestConnectServlet> {
  private final MembersInjector<ApiMonitorPushTestConnectServlet> apiMonitorPushTestConnectServletMembersInjector;

  public ApiMonitorPushTestConnectServlet_Factory(MembersInjector<ApiMonitorPushTestConnectServlet> apiMonitorPushTestConnectServletMembersInjector) {
    // This check runs only when assertions are enabled. Otherwise a null is stored here and fails
    // later in get().
    assert apiMonitorPushTestConnectServletMembersInjector != null;
    this.apiMonitorPushTestConnectServletMembersInjector = apiMonitorPushTestConnectServletMembersInjector;
  }

  @Override
  public ApiMonitorPushTestConnectServlet get() {
    return MembersInjectors.injectMembers(apiMonitorPushTestConnectServletMembersInjector, new ApiMonitorPushTestConnectServlet());
  }

  public static Factory<ApiMonitorPushTestConnectServlet> create(
      MembersInjector<ApiMonitorPushTestConnectServlet> apiMonitorPushTestConnectServletMembersInjector) {
    return new ApiMonitorPushTestConnectServlet_Factory(apiMonitorPushTestConnectServletMembersInjector);
  }
}
