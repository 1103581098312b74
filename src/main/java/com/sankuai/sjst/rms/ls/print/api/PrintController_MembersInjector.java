/*
 * Sets PrintController's two service fields from Dagger providers. injectMembers fills both fields
 * and is called by PrintController_Factory right after construction. The static inject methods
 * each set one field on an existing instance.
 */
package com.sankuai.sjst.rms.ls.print.api;

import com.sankuai.sjst.rms.ls.print.service.PrintService;
import com.sankuai.sjst.rms.ls.print.service.ReceiptService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrintController_MembersInjector implements MembersInjector<PrintController> {
  private final Provider<PrintService> printServiceProvider;
  private final Provider<ReceiptService> receiptServiceProvider;

  public PrintController_MembersInjector(Provider<PrintService> printServiceProvider,
      Provider<ReceiptService> receiptServiceProvider) {
    // These checks run only with assertions enabled, so a null provider would otherwise fail in
    // injectMembers.
    assert printServiceProvider != null;
    this.printServiceProvider = printServiceProvider;
    assert receiptServiceProvider != null;
    this.receiptServiceProvider = receiptServiceProvider;
  }

  public static MembersInjector<PrintController> create(Provider<PrintService> printServiceProvider,
      Provider<ReceiptService> receiptServiceProvider) {
      return new PrintController_MembersInjector(printServiceProvider, receiptServiceProvider);
    }

  @Override
  public void injectMembers(PrintController instance) {
    // The null check comes first, so no provider is queried when there is no target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether instances share a service depends on the
    // providers' scope.
    instance.printService = printServiceProvider.get();
    instance.receiptService = receiptServiceProvider.get();
  }

  /**
   * Unlike injectMembers, the static single-field injectors do not check for a null instance.
   */
  public static void injectPrintService(PrintController instance,
      Provider<PrintService> printServiceProvider) {
    instance.printService = printServiceProvider.get();
  }

  public static void injectReceiptService(PrintController instance,
      Provider<ReceiptService> receiptServiceProvider) {
    instance.receiptService = receiptServiceProvider.get();
  }
}
