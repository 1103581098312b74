/*
 * Creates ApiPrintPrinterAddServlet instances by constructing one through its package-private
 * constructor and running the stored members injector on it, so the servlet returned by get() has
 * printerController filled in. The static create is the same as calling the constructor.
 */
package com.sankuai.sjst.rms.ls.print.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiPrintPrinterAddServlet_Factory implements Factory<ApiPrintPrinterAddServlet> {
  private final MembersInjector<ApiPrintPrinterAddServlet> apiPrintPrinterAddServletMembersInjector;

  public ApiPrintPrinterAddServlet_Factory(
      MembersInjector<ApiPrintPrinterAddServlet> apiPrintPrinterAddServletMembersInjector) {
    // Enforced only when assertions are enabled; otherwise a null injector surfaces at the first
    // get().
    assert apiPrintPrinterAddServletMembersInjector != null;
    this.apiPrintPrinterAddServletMembersInjector = apiPrintPrinterAddServletMembersInjector;
  }

  @Override
  public ApiPrintPrinterAddServlet get() {
    return MembersInjectors.injectMembers(
        apiPrintPrinterAddServletMembersInjector, new ApiPrintPrinterAddServlet());
  }

  public static Factory<ApiPrintPrinterAddServlet> create(
      MembersInjector<ApiPrintPrinterAddServlet> apiPrintPrinterAddServletMembersInjector) {
    return new ApiPrintPrinterAddServlet_Factory(apiPrintPrinterAddServletMembersInjector);
  }
}
