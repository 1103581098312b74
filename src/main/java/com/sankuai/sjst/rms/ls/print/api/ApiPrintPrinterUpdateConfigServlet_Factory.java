/*
 * Supplies ApiPrintPrinterUpdateConfigServlet instances to the dependency graph by calling its
 * package-private constructor and then letting the stored members injector set printerController.
 * The factory holds no instance of its own, so each get() returns a newly built servlet.
 */
package com.sankuai.sjst.rms.ls.print.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiPrintPrinterUpdateConfigServlet_Factory implements Factory<ApiPrintPrinterUpdateConfigServlet> {
  private final MembersInjector<ApiPrintPrinterUpdateConfigServlet>
      apiPrintPrinterUpdateConfigServletMembersInjector;

  public ApiPrintPrinterUpdateConfigServlet_Factory(
      MembersInjector<ApiPrintPrinterUpdateConfigServlet> apiPrintPrinterUpdateConfigServletMembersInjector) {
    assert apiPrintPrinterUpdateConfigServletMembersInjector != null;
    this.apiPrintPrinterUpdateConfigServletMembersInjector =
        apiPrintPrinterUpdateConfigServletMembersInjector;
  }

  @Override
  public ApiPrintPrinterUpdateConfigServlet get() {
    return MembersInjectors.injectMembers(apiPrintPrinterUpdateConfigServletMembersInjector,
        new ApiPrintPrinterUpdateConfigServlet());
  }

  /**
   * Static entry point equivalent to the constructor; it performs the same assertion on the
   * injector argument.
   */
  public static Factory<ApiPrintPrinterUpdateConfigServlet> create(
      MembersInjector<ApiPrintPrinterUpdateConfigServlet> apiPrintPrinterUpdateConfigServletMembersInjector) {
    return new ApiPrintPrinterUpdateConfigServlet_Factory(apiPrintPrinterUpdateConfigServletMembersInjector);
  }
}
