/*
 * Injects the Lazy PrinterController field of the update-bind servlet. The provider given at
 * construction is kept and, for each servlet injected, wrapped in a fresh DoubleCheck.lazy, so one
 * servlet asks the provider once while two servlets injected separately each hold their own Lazy.
 */
package com.sankuai.sjst.rms.ls.print.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiPrintPrinterUpdateBindServlet_MembersInjector
    implements MembersInjector<ApiPrintPrinterUpdateBindServlet> {
  private final Provider<PrinterController> printerControllerProvider;

  public ApiPrintPrinterUpdateBindServlet_MembersInjector(
      Provider<PrinterController> printerControllerProvider) {
    assert printerControllerProvider != null;
    this.printerControllerProvider = printerControllerProvider;
  }

  public static MembersInjector<ApiPrintPrinterUpdateBindServlet> create(
      Provider<PrinterController> printerControllerProvider) {
    return new ApiPrintPrinterUpdateBindServlet_MembersInjector(printerControllerProvider);
  }

  @Override
  public void injectMembers(ApiPrintPrinterUpdateBindServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.printerController = DoubleCheck.lazy(printerControllerProvider);
  }

  /**
   * Static helper doing the same field write as injectMembers, but with a caller-supplied provider
   * and no null check on the instance.
   */
  public static void injectPrinterController(
      ApiPrintPrinterUpdateBindServlet instance, Provider<PrinterController> printerControllerProvider) {
    instance.printerController = DoubleCheck.lazy(printerControllerProvider);
  }
}
