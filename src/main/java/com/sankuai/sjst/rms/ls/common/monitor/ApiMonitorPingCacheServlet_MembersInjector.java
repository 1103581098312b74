package com.sankuai.sjst.rms.ls.common.monitor;

import dagger.MembersInjector;

/**
 * ApiMonitorPingCacheServlet has no injected fields; this only checks the instance.
 */
public final class ApiMonitorPingCacheServlet_MembersInjector implements MembersInjector<ApiMonitorPingCacheServlet> {

  public ApiMonitorPingCacheServlet_MembersInjector() {
  }

  public static MembersInjector<ApiMonitorPingCacheServlet> create() {
    return new ApiMonitorPingCacheServlet_MembersInjector();
  }

  @Override
  public void injectMembers(ApiMonitorPingCacheServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
  }
}
