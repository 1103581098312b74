/*
 * Injects printerController into ApiPrintPrinterQueryKitchenListServlet by wrapping the stored
 * Provider with DoubleCheck.lazy, so the provider is called at most once for that servlet, on the
 * first get(). injectMembers serves the factory path and rejects null; injectPrinterController
 * performs the same assignment for callers that hold their own Provider.
 */
package com.sankuai.sjst.rms.ls.print.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiPrintPrinterQueryKitchenListServlet_MembersInjector
    implements MembersInjector<ApiPrintPrinterQueryKitchenListServlet> {
  private final Provider<PrinterController> printerControllerProvider;

  public ApiPrintPrinterQueryKitchenListServlet_MembersInjector(
      Provider<PrinterController> printerControllerProvider) {
    assert printerControllerProvider != null;
    this.printerControllerProvider = printerControllerProvider;
  }

  public static MembersInjector<ApiPrintPrinterQueryKitchenListServlet> create(
      Provider<PrinterController> printerControllerProvider) {
    return new ApiPrintPrinterQueryKitchenListServlet_MembersInjector(printerControllerProvider);
  }

  @Override
  public void injectMembers(ApiPrintPrinterQueryKitchenListServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh Lazy on each call; a servlet injected twice loses the controller cached by its first
    // Lazy.
    instance.printerController = DoubleCheck.lazy(printerControllerProvider);
  }

  public static void injectPrinterController(
      ApiPrintPrinterQueryKitchenListServlet instance,
      Provider<PrinterController> printerControllerProvider) {
    instance.printerController = DoubleCheck.lazy(printerControllerProvider);
  }
}
