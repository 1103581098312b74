package com.sankuai.sjst.rms.ls.common.monitor;

import dagger.MembersInjector;

/**
 * ApiMonitorAliveServlet has no injected fields; this only checks the instance.
 */
public final class ApiMonitorAliveServlet_MembersInjector implements MembersInjector<ApiMonitorAliveServlet> {

  public ApiMonitorAliveServlet_MembersInjector() {
  }

  public static MembersInjector<ApiMonitorAliveServlet> create() {
    return new ApiMonitorAliveServlet_MembersInjector();
  }

  @Override
  public void injectMembers(ApiMonitorAliveServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
  }
}
