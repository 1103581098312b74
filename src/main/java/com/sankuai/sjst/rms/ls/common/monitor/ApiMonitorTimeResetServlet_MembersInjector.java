package com.sankuai.sjst.rms.ls.common.monitor;

import dagger.MembersInjector;

/**
 * ApiMonitorTimeResetServlet has no injected fields; this only checks the instance.
 */
public final class ApiMonitorTimeResetServlet_MembersInjector implements MembersInjector<ApiMonitorTimeResetServlet> {

  public ApiMonitorTimeResetServlet_MembersInjector() {
  }

  public static MembersInjector<ApiMonitorTimeResetServlet> create() {
    return new ApiMonitorTimeResetServlet_MembersInjector();
  }

  @Override
  public void injectMembers(ApiMonitorTimeResetServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
  }
}
