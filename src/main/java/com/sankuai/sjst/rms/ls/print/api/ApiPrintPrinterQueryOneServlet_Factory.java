/*
 * Builds ApiPrintPrinterQueryOneServlet instances for the dependency graph: get() calls the
 * package-private constructor and then runs the stored members injector, so printerController is
 * set before the servlet is returned. The factory keeps no cached instance, so each get() call
 * yields a new servlet.
 */
package com.sankuai.sjst.rms.ls.print.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiPrintPrinterQueryOneServlet_Factory implements Factory<ApiPrintPrinterQueryOneServlet> {
  private final MembersInjector<ApiPrintPrinterQueryOneServlet>
      apiPrintPrinterQueryOneServletMembersInjector;

  public ApiPrintPrinterQueryOneServlet_Factory(
      MembersInjector<ApiPrintPrinterQueryOneServlet> apiPrintPrinterQueryOneServletMembersInjector) {
    // Checked only when the JVM runs with assertions enabled; otherwise a null injector is stored
    // and only fails later, inside get().
    assert apiPrintPrinterQueryOneServletMembersInjector != null;
    this.apiPrintPrinterQueryOneServletMembersInjector =
        apiPrintPrinterQueryOneServletMembersInjector;
  }

  @Override
  public ApiPrintPrinterQueryOneServlet get() {
    return MembersInjectors.injectMembers(
        apiPrintPrinterQueryOneServletMembersInjector, new ApiPrintPrinterQueryOneServlet());
  }

  public static Factory<ApiPrintPrinterQueryOneServlet> create(
      MembersInjector<ApiPrintPrinterQueryOneServlet> apiPrintPrinterQueryOneServletMembersInjector) {
    return new ApiPrintPrinterQueryOneServlet_Factory(
        apiPrintPrinterQueryOneServletMembersInjector);
  }
}
