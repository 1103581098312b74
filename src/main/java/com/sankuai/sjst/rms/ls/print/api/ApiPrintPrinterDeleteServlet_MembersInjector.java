/*
 * Fills the printerController field of ApiPrintPrinterDeleteServlet from a Provider, wrapped by
 * DoubleCheck.lazy so the provider is called only when the servlet first calls get(), and its
 * result is kept for later calls. The instance method checks for null; the static helper assigns
 * directly.
 */
package com.sankuai.sjst.rms.ls.print.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiPrintPrinterDeleteServlet_MembersInjector
    implements MembersInjector<ApiPrintPrinterDeleteServlet> {
  /**
   * Held as given; it is not called until a servlet's Lazy is first read.
   */
  private final Provider<PrinterController> printerControllerProvider;

  public ApiPrintPrinterDeleteServlet_MembersInjector(
      Provider<PrinterController> printerControllerProvider) {
    assert printerControllerProvider != null;
    this.printerControllerProvider = printerControllerProvider;
  }

  public static MembersInjector<ApiPrintPrinterDeleteServlet> create(
      Provider<PrinterController> printerControllerProvider) {
    return new ApiPrintPrinterDeleteServlet_MembersInjector(printerControllerProvider);
  }

  @Override
  public void injectMembers(ApiPrintPrinterDeleteServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.printerController = DoubleCheck.lazy(printerControllerProvider);
  }

  public static void injectPrinterController(
      ApiPrintPrinterDeleteServlet instance, Provider<PrinterController> printerControllerProvider) {
    instance.printerController = DoubleCheck.lazy(printerControllerProvider);
  }
}
