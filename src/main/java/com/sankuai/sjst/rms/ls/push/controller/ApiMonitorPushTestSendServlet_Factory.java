package com.sankuai.sjst.rms.ls.push.controller;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds the servlet with its no-arg constructor and then fills its injected fields. This factory
 * caches nothing, so each get() returns a new instance.
 */
public final class ApiMonitorPushTestSendServlet_Factory implements Factory<ApiMonitorPushTestSendServlet> {
  private final MembersInjector<ApiMonitorPushTestSendServlet> apiMonitorPushTestSendServletMembersInjector;

  public ApiMonitorPushTestSendServlet_Factory(MembersInjector<ApiMonitorPushTestSendServlet> apiMonitorPushTestSendServletMembersInjector) {
    // This check runs only when assertions are enabled. Otherwise a null is stored here and fails
    // later in get().
    assert apiMonitorPushTestSendServletMembersInjector != null;
    this.apiMonitorPushTestSendServletMembersInjector = apiMonitorPushTestSendServletMembersInjector;
  }

  @Override
  public ApiMonitorPushTestSendServlet get() {
    return MembersInjectors.injectMembers(apiMonitorPushTestSendServletMembersInjector, new ApiMonitorPushTestSendServlet());
  }

  public static Factory<ApiMonitorPushTestSendServlet> create(
      MembersInjector<ApiMonitorPushTestSendServlet> apiMonitorPushTestSendServletMembersInjector) {
    return new ApiMonitorPushTestSendServlet_Factory(apiMonitorPushTestSendServletMembersInjector);
  }
}
