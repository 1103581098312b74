/*
 * Supplies ApiPrintPrinterDeleteServlet objects: get() builds a new servlet and passes it through
 * the stored members injector, which sets printerController before the object is returned. No
 * instance is kept, so each call yields a distinct servlet.
 */
package com.sankuai.sjst.rms.ls.print.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiPrintPrinterDeleteServlet_Factory
    implements Factory<ApiPrintPrinterDeleteServlet> {
  private final MembersInjector<ApiPrintPrinterDeleteServlet>
      apiPrintPrinterDeleteServletMembersInjector;

  public ApiPrintPrinterDeleteServlet_Factory(
      MembersInjector<ApiPrintPrinterDeleteServlet> apiPrintPrinterDeleteServletMembersInjector) {
    assert apiPrintPrinterDeleteServletMembersInjector != null;
    this.apiPrintPrinterDeleteServletMembersInjector =
        apiPrintPrinterDeleteServletMembersInjector;
  }

  @Override
  public ApiPrintPrinterDeleteServlet get() {
    // Injection has to follow construction here because printerController is a field, not a
    // constructor argument.
    return MembersInjectors.injectMembers(
        apiPrintPrinterDeleteServletMembersInjector, new ApiPrintPrinterDeleteServlet());
  }

  public static Factory<ApiPrintPrinterDeleteServlet> create(
      MembersInjector<ApiPrintPrinterDeleteServlet> apiPrintPrinterDeleteServletMembersInjector) {
    return new ApiPrintPrinterDeleteServlet_Factory(apiPrintPrinterDeleteServletMembersInjector);
  }
}
