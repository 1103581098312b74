/*
 * Creates ApiPrintPrinterUpdateBindServlet objects for injection: get() constructs the servlet
 * through its package-private constructor, then hands it to the members injector so the Lazy
 * controller field is filled before use. A new servlet comes out of every get() call, since
 * nothing here caches one.
 */
package com.sankuai.sjst.rms.ls.print.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiPrintPrinterUpdateBindServlet_Factory implements Factory<ApiPrintPrinterUpdateBindServlet> {
  private final MembersInjector<ApiPrintPrinterUpdateBindServlet>
      apiPrintPrinterUpdateBindServletMembersInjector;

  public ApiPrintPrinterUpdateBindServlet_Factory(
      MembersInjector<ApiPrintPrinterUpdateBindServlet> apiPrintPrinterUpdateBindServletMembersInjector) {
    assert apiPrintPrinterUpdateBindServletMembersInjector != null;
    this.apiPrintPrinterUpdateBindServletMembersInjector = apiPrintPrinterUpdateBindServletMembersInjector;
  }

  @Override
  public ApiPrintPrinterUpdateBindServlet get() {
    // MembersInjectors.injectMembers returns the same instance it was given, after injection has
    // run on it.
    return MembersInjectors.injectMembers(
        apiPrintPrinterUpdateBindServletMembersInjector, new ApiPrintPrinterUpdateBindServlet());
  }

  public static Factory<ApiPrintPrinterUpdateBindServlet> create(
      MembersInjector<ApiPrintPrinterUpdateBindServlet> apiPrintPrinterUpdateBindServletMembersInjector) {
    return new ApiPrintPrinterUpdateBindServlet_Factory(apiPrintPrinterUpdateBindServletMembersInjector);
  }
}
