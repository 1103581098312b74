/*
 * Injects printerController into ApiPrintPrinterAddServlet: the constructor stores a Provider, and
 * both injectMembers and the static injectPrinterController wrap it with DoubleCheck.lazy before
 * assigning, so the controller comes from the provider at most once per injection, on the first
 * get().
 */
package com.sankuai.sjst.rms.ls.print.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiPrintPrinterAddServlet_MembersInjector
    implements MembersInjector<ApiPrintPrinterAddServlet> {
  private final Provider<PrinterController> printerControllerProvider;

  public ApiPrintPrinterAddServlet_MembersInjector(
      Provider<PrinterController> printerControllerProvider) {
    assert printerControllerProvider != null;
    this.printerControllerProvider = printerControllerProvider;
  }

  public static MembersInjector<ApiPrintPrinterAddServlet> create(
      Provider<PrinterController> printerControllerProvider) {
    return new ApiPrintPrinterAddServlet_MembersInjector(printerControllerProvider);
  }

  @Override
  public void injectMembers(ApiPrintPrinterAddServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Replaces any earlier value; injecting the same servlet twice gives it a fresh Lazy with an
    // empty cache.
    instance.printerController = DoubleCheck.lazy(printerControllerProvider);
  }

  public static void injectPrinterController(
      ApiPrintPrinterAddServlet instance, Provider<PrinterController> printerControllerProvider) {
    instance.printerController = DoubleCheck.lazy(printerControllerProvider);
  }
}
