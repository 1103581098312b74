/*
 * Sets printerController on ApiPrintPrinterQueryListServlet from a Provider, wrapped in
 * DoubleCheck.lazy so the controller is requested once per Lazy, on the servlet's first get(), and
 * reused afterwards. Both the override and the static injectPrinterController assign the same kind
 * of value.
 */
package com.sankuai.sjst.rms.ls.print.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiPrintPrinterQueryListServlet_MembersInjector
    implements MembersInjector<ApiPrintPrinterQueryListServlet> {
  private final Provider<PrinterController> printerControllerProvider;

  public ApiPrintPrinterQueryListServlet_MembersInjector(
      Provider<PrinterController> printerControllerProvider) {
    assert printerControllerProvider != null;
    this.printerControllerProvider = printerControllerProvider;
  }

  public static MembersInjector<ApiPrintPrinterQueryListServlet> create(
      Provider<PrinterController> printerControllerProvider) {
    return new ApiPrintPrinterQueryListServlet_MembersInjector(printerControllerProvider);
  }

  @Override
  public void injectMembers(ApiPrintPrinterQueryListServlet instance) {
    // Null is rejected with a NullPointerException before any field is touched; the static method
    // below has no check and fails on the assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.printerController = DoubleCheck.lazy(printerControllerProvider);
  }

  public static void injectPrinterController(
      ApiPrintPrinterQueryListServlet instance,
      Provider<PrinterController> printerControllerProvider) {
    instance.printerController = DoubleCheck.lazy(printerControllerProvider);
  }
}
