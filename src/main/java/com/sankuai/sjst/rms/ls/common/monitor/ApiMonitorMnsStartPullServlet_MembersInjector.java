package com.sankuai.sjst.rms.ls.common.monitor;

import dagger.MembersInjector;

/**
 * ApiMonitorMnsStartPullServlet has no injected fields; this only checks the instance.
 */
public final class ApiMonitorMnsStartPullServlet_MembersInjector implements MembersInjector<ApiMonitorMnsStartPullServlet> {

  public ApiMonitorMnsStartPullServlet_MembersInjector() {
  }

  public static MembersInjector<ApiMonitorMnsStartPullServlet> create() {
    return new ApiMonitorMnsStartPullServlet_MembersInjector();
  }

  @Override
  public void injectMembers(ApiMonitorMnsStartPullServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
  }
}
