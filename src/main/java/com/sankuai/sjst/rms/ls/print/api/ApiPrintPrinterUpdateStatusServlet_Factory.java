/*
 * Hands out ApiPrintPrinterUpdateStatusServlet instances for the dependency graph: get() builds
 * the servlet with its package-private constructor and passes it through the stored members
 * injector, so printerController is set before return. Every get() yields a fresh servlet because
 * this class keeps no instance.
 */
package com.sankuai.sjst.rms.ls.print.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiPrintPrinterUpdateStatusServlet_Factory implements Factory<ApiPrintPrinterUpdateStatusServlet> {
  private final MembersInjector<ApiPrintPrinterUpdateStatusServlet>
      apiPrintPrinterUpdateStatusServletMembersInjector;

  public ApiPrintPrinterUpdateStatusServlet_Factory(
      MembersInjector<ApiPrintPrinterUpdateStatusServlet> apiPrintPrinterUpdateStatusServletMembersInjector) {
    // Asserted only when the JVM runs with assertions enabled; the check is skipped otherwise.
    assert apiPrintPrinterUpdateStatusServletMembersInjector != null;
    this.apiPrintPrinterUpdateStatusServletMembersInjector =
        apiPrintPrinterUpdateStatusServletMembersInjector;
  }

  @Override
  public ApiPrintPrinterUpdateStatusServlet get() {
    return MembersInjectors.injectMembers(
        apiPrintPrinterUpdateStatusServletMembersInjector, new ApiPrintPrinterUpdateStatusServlet());
  }

  public static Factory<ApiPrintPrinterUpdateStatusServlet> create(
      MembersInjector<ApiPrintPrinterUpdateStatusServlet> apiPrintPrinterUpdateStatusServletMembersInjector) {
    return new ApiPrintPrinterUpdateStatusServlet_Factory(
        apiPrintPrinterUpdateStatusServletMembersInjector);
  }
}
