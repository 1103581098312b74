package com.sankuai.sjst.rms.ls.common.monitor;

import dagger.MembersInjector;

/**
 * ApiMonitorMnsStartPushServlet has no injected fields; this only checks the instance.
 */
public final class ApiMonitorMnsStartPushServlet_MembersInjector implements MembersInjector<ApiMonitorMnsStartPushServlet> {

  public ApiMonitorMnsStartPushServlet_MembersInjector() {
  }

  public static MembersInjector<ApiMonitorMnsStartPushServlet> create() {
    return new ApiMonitorMnsStartPushServlet_MembersInjector();
  }

  @Override
  public void injectMembers(ApiMonitorMnsStartPushServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
  }
}
