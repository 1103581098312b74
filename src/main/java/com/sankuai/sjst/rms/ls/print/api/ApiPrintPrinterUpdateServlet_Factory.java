/*
 * Produces ApiPrintPrinterUpdateServlet instances: get() creates the servlet and runs the stored
 * members injector on it, which fills the Lazy PrinterController field before the object is
 * returned. No instance is cached here, so every get() call builds a separate servlet.
 */
package com.sankuai.sjst.rms.ls.print.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiPrintPrinterUpdateServlet_Factory implements Factory<ApiPrintPrinterUpdateServlet> {
  private final MembersInjector<ApiPrintPrinterUpdateServlet>
      apiPrintPrinterUpdateServletMembersInjector;

  public ApiPrintPrinterUpdateServlet_Factory(
      MembersInjector<ApiPrintPrinterUpdateServlet> apiPrintPrinterUpdateServletMembersInjector) {
    // Only enforced when assertions are enabled at run time.
    assert apiPrintPrinterUpdateServletMembersInjector != null;
    this.apiPrintPrinterUpdateServletMembersInjector =
        apiPrintPrinterUpdateServletMembersInjector;
  }

  @Override
  public ApiPrintPrinterUpdateServlet get() {
    return MembersInjectors.injectMembers(
        apiPrintPrinterUpdateServletMembersInjector, new ApiPrintPrinterUpdateServlet());
  }

  public static Factory<ApiPrintPrinterUpdateServlet> create(
      MembersInjector<ApiPrintPrinterUpdateServlet> apiPrintPrinterUpdateServletMembersInjector) {
    return new ApiPrintPrinterUpdateServlet_Factory(apiPrintPrinterUpdateServletMembersInjector);
  }
}
