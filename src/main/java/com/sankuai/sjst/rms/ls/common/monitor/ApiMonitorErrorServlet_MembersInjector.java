package com.sankuai.sjst.rms.ls.common.monitor;

import dagger.MembersInjector;

/**
 * ApiMonitorErrorServlet has no injected fields; this only checks the instance.
 */
public final class ApiMonitorErrorServlet_MembersInjector implements MembersInjector<ApiMonitorErrorServlet> {

  public ApiMonitorErrorServlet_MembersInjector() {
  }

  public static MembersInjector<ApiMonitorErrorServlet> create() {
    return new ApiMonitorErrorServlet_MembersInjector();
  }

  @Override
  public void injectMembers(ApiMonitorErrorServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
  }
}
