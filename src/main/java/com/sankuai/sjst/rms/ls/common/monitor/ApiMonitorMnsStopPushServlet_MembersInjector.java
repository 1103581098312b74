package com.sankuai.sjst.rms.ls.common.monitor;

import dagger.MembersInjector;

/**
 * ApiMonitorMnsStopPushServlet has no injected fields; this only checks the instance.
 */
public final class ApiMonitorMnsStopPushServlet_MembersInjector implements MembersInjector<ApiMonitorMnsStopPushServlet> {

  public ApiMonitorMnsStopPushServlet_MembersInjector() {
  }

  public static MembersInjector<ApiMonitorMnsStopPushServlet> create() {
    return new ApiMonitorMnsStopPushServlet_MembersInjector();
  }

  @Override
  public void injectMembers(ApiMonitorMnsStopPushServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
  }
}
