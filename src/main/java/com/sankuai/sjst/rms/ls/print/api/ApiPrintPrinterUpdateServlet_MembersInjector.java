/*
 * Fills the printerController field of the update servlet, wrapping the held Provider in
 * DoubleCheck.lazy so the controller is asked for once per Lazy and reused afterwards.
 * injectMembers rejects a null servlet with a NullPointerException; the static
 * injectPrinterController performs the same write with a provider chosen by the caller.
 */
package com.sankuai.sjst.rms.ls.print.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiPrintPrinterUpdateServlet_MembersInjector
    implements MembersInjector<ApiPrintPrinterUpdateServlet> {
  private final Provider<PrinterController> printerControllerProvider;

  public ApiPrintPrinterUpdateServlet_MembersInjector(
      Provider<PrinterController> printerControllerProvider) {
    assert printerControllerProvider != null;
    this.printerControllerProvider = printerControllerProvider;
  }

  public static MembersInjector<ApiPrintPrinterUpdateServlet> create(
      Provider<PrinterController> printerControllerProvider) {
    return new ApiPrintPrinterUpdateServlet_MembersInjector(printerControllerProvider);
  }

  @Override
  public void injectMembers(ApiPrintPrinterUpdateServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new Lazy is built for each injected servlet, so caching is per servlet rather than shared
    // across them.
    instance.printerController = DoubleCheck.lazy(printerControllerProvider);
  }

  public static void injectPrinterController(
      ApiPrintPrinterUpdateServlet instance, Provider<PrinterController> printerControllerProvider) {
    instance.printerController = DoubleCheck.lazy(printerControllerProvider);
  }
}
