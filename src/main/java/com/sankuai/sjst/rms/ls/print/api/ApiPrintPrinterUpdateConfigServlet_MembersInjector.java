/*
 * Writes the printerController field of the update-config servlet with DoubleCheck.lazy around the
 * stored Provider, so the PrinterController is fetched from the provider only when the servlet
 * first calls get() and is then cached for later requests. The instance method checks for a null
 * servlet; the static injectPrinterController variant skips that check and takes its provider as
 * an argument.
 */
package com.sankuai.sjst.rms.ls.print.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiPrintPrinterUpdateConfigServlet_MembersInjector
    implements MembersInjector<ApiPrintPrinterUpdateConfigServlet> {
  private final Provider<PrinterController> printerControllerProvider;

  public ApiPrintPrinterUpdateConfigServlet_MembersInjector(
      Provider<PrinterController> printerControllerProvider) {
    assert printerControllerProvider != null;
    this.printerControllerProvider = printerControllerProvider;
  }

  public static MembersInjector<ApiPrintPrinterUpdateConfigServlet> create(
      Provider<PrinterController> printerControllerProvider) {
    return new ApiPrintPrinterUpdateConfigServlet_MembersInjector(printerControllerProvider);
  }

  @Override
  public void injectMembers(ApiPrintPrinterUpdateConfigServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.printerController = DoubleCheck.lazy(printerControllerProvider);
  }

  public static void injectPrinterController(
      ApiPrintPrinterUpdateConfigServlet instance,
      Provider<PrinterController> printerControllerProvider) {
    instance.printerController = DoubleCheck.lazy(printerControllerProvider);
  }
}
