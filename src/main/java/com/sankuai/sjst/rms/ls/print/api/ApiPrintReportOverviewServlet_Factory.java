/*
 * Creates ApiPrintReportOverviewServlet instances for Dagger. get() builds a fresh servlet with
 * its no-argument constructor and passes it through the held members injector, which sets
 * printController, before returning it.
 */
package com.sankuai.sjst.rms.ls.print.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiPrintReportOverviewServlet_Factory
    implements Factory<ApiPrintReportOverviewServlet> {
  private final MembersInjector<ApiPrintReportOverviewServlet>
      apiPrintReportOverviewServletMembersInjector;

  public ApiPrintReportOverviewServlet_Factory(
      MembersInjector<ApiPrintReportOverviewServlet> apiPrintReportOverviewServletMembersInjector) {
    // Takes effect only when assertions are enabled at runtime.
    assert apiPrintReportOverviewServletMembersInjector != null;
    this.apiPrintReportOverviewServletMembersInjector =
        apiPrintReportOverviewServletMembersInjector;
  }

  @Override
  public ApiPrintReportOverviewServlet get() {
    // Injection happens on the new object itself, and the same reference is returned.
    return MembersInjectors.injectMembers(
        apiPrintReportOverviewServletMembersInjector, new ApiPrintReportOverviewServlet());
  }

  public static Factory<ApiPrintReportOverviewServlet> create(
      MembersInjector<ApiPrintReportOverviewServlet>
          apiPrintReportOverviewServletMembersInjector) {
    // Static entry point that wraps the given injector in a new factory.
    return new ApiPrintReportOverviewServlet_Factory(apiPrintReportOverviewServletMembersInjector);
  }
}
