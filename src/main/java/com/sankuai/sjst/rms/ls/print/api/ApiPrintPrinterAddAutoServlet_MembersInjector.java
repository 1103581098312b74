/*
 * Assigns printerController on ApiPrintPrinterAddAutoServlet, turning the held Provider into a
 * Lazy through DoubleCheck so the controller is requested from the provider only on the first
 * get() and then reused by that servlet.
 */
package com.sankuai.sjst.rms.ls.print.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiPrintPrinterAddAutoServlet_MembersInjector
    implements MembersInjector<ApiPrintPrinterAddAutoServlet> {
  private final Provider<PrinterController> printerControllerProvider;

  public ApiPrintPrinterAddAutoServlet_MembersInjector(
      Provider<PrinterController> printerControllerProvider) {
    assert printerControllerProvider != null;
    this.printerControllerProvider = printerControllerProvider;
  }

  public static MembersInjector<ApiPrintPrinterAddAutoServlet> create(
      Provider<PrinterController> printerControllerProvider) {
    return new ApiPrintPrinterAddAutoServlet_MembersInjector(printerControllerProvider);
  }

  @Override
  public void injectMembers(ApiPrintPrinterAddAutoServlet instance) {
    // A null instance is rejected here with a NullPointerException; the static
    // injectPrinterController below has no such check and fails on the field access instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.printerController = DoubleCheck.lazy(printerControllerProvider);
  }

  public static void injectPrinterController(
      ApiPrintPrinterAddAutoServlet instance, Provider<PrinterController> printerControllerProvider) {
    instance.printerController = DoubleCheck.lazy(printerControllerProvider);
  }
}
