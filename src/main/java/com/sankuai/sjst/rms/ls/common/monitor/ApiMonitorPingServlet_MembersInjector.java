package com.sankuai.sjst.rms.ls.common.monitor;

import dagger.MembersInjector;

/**
 * ApiMonitorPingServlet has no injected fields; this only checks the instance.
 */
public final class ApiMonitorPingServlet_MembersInjector implements MembersInjector<ApiMonitorPingServlet> {

  public ApiMonitorPingServlet_MembersInjector() {
  }

  public static MembersInjector<ApiMonitorPingServlet> create() {
    return new ApiMonitorPingServlet_MembersInjector();
  }

  @Override
  public void injectMembers(ApiMonitorPingServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
  }
}
