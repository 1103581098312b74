/*
 * Sets the printerController field of the query-one servlet from a Provider of PrinterController.
 * Both the instance method and the static helper wrap the provider with DoubleCheck.lazy, so the
 * controller is requested from the provider at most once per servlet and the first result is
 * reused on later get() calls.
 */
package com.sankuai.sjst.rms.ls.print.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiPrintPrinterQueryOneServlet_MembersInjector
    implements MembersInjector<ApiPrintPrinterQueryOneServlet> {
  private final Provider<PrinterController> printerControllerProvider;

  public ApiPrintPrinterQueryOneServlet_MembersInjector(
      Provider<PrinterController> printerControllerProvider) {
    assert printerControllerProvider != null;
    this.printerControllerProvider = printerControllerProvider;
  }

  public static MembersInjector<ApiPrintPrinterQueryOneServlet> create(
      Provider<PrinterController> printerControllerProvider) {
    return new ApiPrintPrinterQueryOneServlet_MembersInjector(printerControllerProvider);
  }

  @Override
  public void injectMembers(ApiPrintPrinterQueryOneServlet instance) {
    // A null servlet is rejected up front with a NullPointerException instead of failing on the
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.printerController = DoubleCheck.lazy(printerControllerProvider);
  }

  public static void injectPrinterController(
      ApiPrintPrinterQueryOneServlet instance,
      Provider<PrinterController> printerControllerProvider) {
    instance.printerController = DoubleCheck.lazy(printerControllerProvider);
  }
}
