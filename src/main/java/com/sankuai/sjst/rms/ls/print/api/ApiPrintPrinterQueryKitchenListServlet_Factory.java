/*
 * Builds ApiPrintPrinterQueryKitchenListServlet objects for the injection graph by constructing a
 * servlet and running the held members injector over it, which leaves printerController set before
 * get() returns. Each get() makes a new servlet; the static create wraps the constructor.
 */
package com.sankuai.sjst.rms.ls.print.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiPrintPrinterQueryKitchenListServlet_Factory
    implements Factory<ApiPrintPrinterQueryKitchenListServlet> {
  private final MembersInjector<ApiPrintPrinterQueryKitchenListServlet>
      apiPrintPrinterQueryKitchenListServletMembersInjector;

  public ApiPrintPrinterQueryKitchenListServlet_Factory(
      MembersInjector<ApiPrintPrinterQueryKitchenListServlet>
          apiPrintPrinterQueryKitchenListServletMembersInjector) {
    // Runs only with assertions enabled; with them off, a null injector is stored and the failure
    // appears at get().
    assert apiPrintPrinterQueryKitchenListServletMembersInjector != null;
    this.apiPrintPrinterQueryKitchenListServletMembersInjector =
        apiPrintPrinterQueryKitchenListServletMembersInjector;
  }

  @Override
  public ApiPrintPrinterQueryKitchenListServlet get() {
    return MembersInjectors.injectMembers(
        apiPrintPrinterQueryKitchenListServletMembersInjector,
        new ApiPrintPrinterQueryKitchenListServlet());
  }

  public static Factory<ApiPrintPrinterQueryKitchenListServlet> create(
      MembersInjector<ApiPrintPrinterQueryKitchenListServlet>
          apiPrintPrinterQueryKitchenListServletMembersInjector) {
    return new ApiPrintPrinterQueryKitchenListServlet_Factory(
        apiPrintPrinterQueryKitchenListServletMembersInjector);
  }
}
