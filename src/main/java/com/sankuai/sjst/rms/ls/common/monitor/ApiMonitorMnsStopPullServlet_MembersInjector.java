package com.sankuai.sjst.rms.ls.common.monitor;

import dagger.MembersInjector;

/**
 * ApiMonitorMnsStopPullServlet has no injected fields; this only checks the instance.
 */
public final class ApiMonitorMnsStopPullServlet_MembersInjector implements MembersInjector<ApiMonitorMnsStopPullServlet> {

  public ApiMonitorMnsStopPullServlet_MembersInjector() {
  }

  public static MembersInjector<ApiMonitorMnsStopPullServlet> create() {
    return new ApiMonitorMnsStopPullServlet_MembersInjector();
  }

  @Override
  public void injectMembers(ApiMonitorMnsStopPullServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
  }
}
