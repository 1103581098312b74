/*
 * Dagger factory for the job-list servlet: get constructs a new instance, then lets the members
 * injector set its lazy JobController field before returning it.
 */
package com.sankuai.sjst.rms.ls.print.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiPrintJobQueryListServlet_Factory implements Factory<ApiPrintJobQueryListServlet> {
  private final MembersInjector<ApiPrintJobQueryListServlet> apiPrintJobQueryListServletMembersInjector;

  public ApiPrintJobQueryListServlet_Factory(MembersInjector<ApiPrintJobQueryListServlet> apiPrintJobQueryListServletMembersInjector) {
    // A Java assert, so it only fires when assertions are enabled.
    assert apiPrintJobQueryListServletMembersInjector != null;
    this.apiPrintJobQueryListServletMembersInjector = apiPrintJobQueryListServletMembersInjector;
  }

  @Override
  public ApiPrintJobQueryListServlet get() {
    // The field must be set after construction, since the constructor takes no arguments.
    return MembersInjectors.injectMembers(apiPrintJobQueryListServletMembersInjector, new ApiPrintJobQueryListServlet());
  }

  public static Factory<ApiPrintJobQueryListServlet> create(MembersInjector<ApiPrintJobQueryListServlet> apiPrintJobQueryListServletMembersInjector) {
    return new ApiPrintJobQueryListServlet_Factory(apiPrintJobQueryListServletMembersInjector);
  }
}
