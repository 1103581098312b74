/*
 * Creates ApiPrintVipCardServlet instances for Dagger. get() builds the servlet with its
 * no-argument constructor and runs the held members injector on it, so printController is set
 * before it is returned.
 */
package com.sankuai.sjst.rms.ls.print.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiPrintVipCardServlet_Factory implements Factory<ApiPrintVipCardServlet> {
  private final MembersInjector<ApiPrintVipCardServlet> apiPrintVipCardServletMembersInjector;

  public ApiPrintVipCardServlet_Factory(
      MembersInjector<ApiPrintVipCardServlet> apiPrintVipCardServletMembersInjector) {
    // Takes effect only with assertions enabled.
    assert apiPrintVipCardServletMembersInjector != null;
    this.apiPrintVipCardServletMembersInjector = apiPrintVipCardServletMembersInjector;
  }

  @Override
  public ApiPrintVipCardServlet get() {
    // The servlet passed in is the one returned, now injected.
    return MembersInjectors.injectMembers(apiPrintVipCardServletMembersInjector, new ApiPrintVipCardServlet());
  }

  public static Factory<ApiPrintVipCardServlet> create(
      MembersInjector<ApiPrintVipCardServlet> apiPrintVipCardServletMembersInjector) {
    return new ApiPrintVipCardServlet_Factory(apiPrintVipCardServletMembersInjector);
  }
}
