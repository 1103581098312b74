/*
 * Injects the Lazy PrinterController field of the update-status servlet from the stored Provider.
 * Each injection wraps the provider in DoubleCheck.lazy, so the controller is requested only when
 * the servlet first calls get() and the same object is reused for later requests to that servlet.
 */
package com.sankuai.sjst.rms.ls.print.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiPrintPrinterUpdateStatusServlet_MembersInjector
    implements MembersInjector<ApiPrintPrinterUpdateStatusServlet> {
  private final Provider<PrinterController> printerControllerProvider;

  public ApiPrintPrinterUpdateStatusServlet_MembersInjector(
      Provider<PrinterController> printerControllerProvider) {
    assert printerControllerProvider != null;
    this.printerControllerProvider = printerControllerProvider;
  }

  public static MembersInjector<ApiPrintPrinterUpdateStatusServlet> create(
      Provider<PrinterController> printerControllerProvider) {
    return new ApiPrintPrinterUpdateStatusServlet_MembersInjector(printerControllerProvider);
  }

  @Override
  public void injectMembers(ApiPrintPrinterUpdateStatusServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.printerController = DoubleCheck.lazy(printerControllerProvider);
  }

  /**
   * Static form of the same write, taking the provider per call and not checking the instance for
   * null.
   */
  public static void injectPrinterController(
      ApiPrintPrinterUpdateStatusServlet instance,
      Provider<PrinterController> printerControllerProvider) {
    instance.printerController = DoubleCheck.lazy(printerControllerProvider);
  }
}
