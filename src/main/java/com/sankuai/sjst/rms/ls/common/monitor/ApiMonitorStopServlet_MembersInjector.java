package com.sankuai.sjst.rms.ls.common.monitor;

import dagger.MembersInjector;

/**
 * ApiMonitorStopServlet has no injected fields; this only checks the instance.
 */
public final class ApiMonitorStopServlet_MembersInjector implements MembersInjector<ApiMonitorStopServlet> {

  public ApiMonitorStopServlet_MembersInjector() {
  }

  public static MembersInjector<ApiMonitorStopServlet> create() {
    return new ApiMonitorStopServlet_MembersInjector();
  }

  @Override
  public void injectMembers(ApiMonitorStopServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
  }
}
