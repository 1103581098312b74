/*
 * Produces ApiPrintPrinterAddAutoServlet objects for the injection graph: each get() constructs a
 * new servlet and returns it after the stored members injector has assigned printerController. The
 * factory itself holds only the injector.
 */
package com.sankuai.sjst.rms.ls.print.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiPrintPrinterAddAutoServlet_Factory
    implements Factory<ApiPrintPrinterAddAutoServlet> {
  private final MembersInjector<ApiPrintPrinterAddAutoServlet>
      apiPrintPrinterAddAutoServletMembersInjector;

  public ApiPrintPrinterAddAutoServlet_Factory(
      MembersInjector<ApiPrintPrinterAddAutoServlet> apiPrintPrinterAddAutoServletMembersInjector) {
    assert apiPrintPrinterAddAutoServletMembersInjector != null;
    this.apiPrintPrinterAddAutoServletMembersInjector =
        apiPrintPrinterAddAutoServletMembersInjector;
  }

  @Override
  public ApiPrintPrinterAddAutoServlet get() {
    // MembersInjectors.injectMembers runs the injector on the instance and returns that same
    // instance, letting construction and injection happen in one expression.
    return MembersInjectors.injectMembers(
        apiPrintPrinterAddAutoServletMembersInjector, new ApiPrintPrinterAddAutoServlet());
  }

  public static Factory<ApiPrintPrinterAddAutoServlet> create(
      MembersInjector<ApiPrintPrinterAddAutoServlet> apiPrintPrinterAddAutoServletMembersInjector) {
    return new ApiPrintPrinterAddAutoServlet_Factory(apiPrintPrinterAddAutoServletMembersInjector);
  }
}
