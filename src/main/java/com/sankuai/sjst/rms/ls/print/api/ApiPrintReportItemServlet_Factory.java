/*
 * Supplies ApiPrintReportItemServlet instances to Dagger. Each get() calls the package-private
 * no-argument constructor, then runs the held members injector so that printController is set
 * before the servlet is handed out.
 */
package com.sankuai.sjst.rms.ls.print.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiPrintReportItemServlet_Factory implements Factory<ApiPrintReportItemServlet> {
  private final MembersInjector<ApiPrintReportItemServlet> apiPrintReportItemServletMembersInjector;

  public ApiPrintReportItemServlet_Factory(
      MembersInjector<ApiPrintReportItemServlet> apiPrintReportItemServletMembersInjector) {
    // Checked only when assertions are enabled.
    assert apiPrintReportItemServletMembersInjector != null;
    this.apiPrintReportItemServletMembersInjector = apiPrintReportItemServletMembersInjector;
  }

  @Override
  public ApiPrintReportItemServlet get() {
    // MembersInjectors.injectMembers returns the same object it injected, so the new servlet comes
    // back ready to use.
    return MembersInjectors.injectMembers(
        apiPrintReportItemServletMembersInjector, new ApiPrintReportItemServlet());
  }

  public static Factory<ApiPrintReportItemServlet> create(
      MembersInjector<ApiPrintReportItemServlet> apiPrintReportItemServletMembersInjector) {
    return new ApiPrintReportItemServlet_Factory(apiPrintReportItemServletMembersInjector);
  }
}
