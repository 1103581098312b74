/*
 * Creates ApiPrintPrinterQueryListServlet instances: get() calls the package-private constructor
 * and then the stored members injector, returning the servlet with printerController assigned. The
 * factory caches nothing, so repeated get() calls return different servlets.
 */
package com.sankuai.sjst.rms.ls.print.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiPrintPrinterQueryListServlet_Factory
    implements Factory<ApiPrintPrinterQueryListServlet> {
  private final MembersInjector<ApiPrintPrinterQueryListServlet>
      apiPrintPrinterQueryListServletMembersInjector;

  public ApiPrintPrinterQueryListServlet_Factory(
      MembersInjector<ApiPrintPrinterQueryListServlet>
          apiPrintPrinterQueryListServletMembersInjector) {
    assert apiPrintPrinterQueryListServletMembersInjector != null;
    this.apiPrintPrinterQueryListServletMembersInjector =
        apiPrintPrinterQueryListServletMembersInjector;
  }

  @Override
  public ApiPrintPrinterQueryListServlet get() {
    // MembersInjectors.injectMembers returns the same object it injected, so the new servlet is
    // what get() hands back.
    return MembersInjectors.injectMembers(
        apiPrintPrinterQueryListServletMembersInjector, new ApiPrintPrinterQueryListServlet());
  }

  public static Factory<ApiPrintPrinterQueryListServlet> create(
      MembersInjector<ApiPrintPrinterQueryListServlet>
          apiPrintPrinterQueryListServletMembersInjector) {
    return new ApiPrintPrinterQueryListServlet_Factory(
        apiPrintPrinterQueryListServletMembersInjector);
  }
}
