/*
 * Sets the three service fields of PrintInterfaceImpl from Dagger providers. injectMembers fills
 * all three, while each static inject method fills one field. Provider get is called at each
 * injection, so an instance receives whatever its provider returns at that moment.
 */
package com.sankuai.sjst.rms.ls.print.interfaced.impl;

import com.sankuai.sjst.rms.ls.print.service.PrintService;
import com.sankuai.sjst.rms.ls.print.service.PrinterExtraService;
import com.sankuai.sjst.rms.ls.print.service.PrinterService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrintInterfaceImpl_MembersInjector
    implements MembersInjector<PrintInterfaceImpl> {
  private final Provider<PrinterService> printerServiceProvider;

  private final Provider<PrintService> printServiceProvider;

  private final Provider<PrinterExtraService> printerExtraServiceProvider;

  public PrintInterfaceImpl_MembersInjector(
      Provider<PrinterService> printerServiceProvider,
      Provider<PrintService> printServiceProvider,
      Provider<PrinterExtraService> printerExtraServiceProvider) {
    // These asserts run only with assertions enabled; without them a null provider surfaces as a
    // NullPointerException at injection.
    assert printerServiceProvider != null;
    this.printerServiceProvider = printerServiceProvider;
    assert printServiceProvider != null;
    this.printServiceProvider = printServiceProvider;
    assert printerExtraServiceProvider != null;
    this.printerExtraServiceProvider = printerExtraServiceProvider;
  }

  public static MembersInjector<PrintInterfaceImpl> create(
      Provider<PrinterService> printerServiceProvider,
      Provider<PrintService> printServiceProvider,
      Provider<PrinterExtraService> printerExtraServiceProvider) {
    return new PrintInterfaceImpl_MembersInjector(
        printerServiceProvider, printServiceProvider, printerExtraServiceProvider);
  }

  @Override
  public void injectMembers(PrintInterfaceImpl instance) {
    // A null target is rejected with an explicit message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order; if a provider throws, the fields set before it stay
    // set.
    instance.printerService = printerServiceProvider.get();
    instance.printService = printServiceProvider.get();
    instance.printerExtraService = printerExtraServiceProvider.get();
  }

  /**
   * Sets just this field and, unlike injectMembers, does not check the instance for null.
   */
  public static void injectPrinterService(
      PrintInterfaceImpl instance, Provider<PrinterService> printerServiceProvider) {
    instance.printerService = printerServiceProvider.get();
  }

  public static void injectPrintService(
      PrintInterfaceImpl instance, Provider<PrintService> printServiceProvider) {
    instance.printService = printServiceProvider.get();
  }

  public static void injectPrinterExtraService(
      PrintInterfaceImpl instance, Provider<PrinterExtraService> printerExtraServiceProvider) {
    instance.printerExtraService = printerExtraServiceProvider.get();
  }
}
