/*
 * Sets the two DAO fields of a PrinterExtraServiceImpl, printerBindDao and printerDao, from
 * providers stored at construction. injectMembers rejects a null target and then calls each
 * provider's get once, while the static inject methods each set a single field from a provider
 * given on that call.
 */
package com.sankuai.sjst.rms.ls.print.service.impl;

import com.sankuai.sjst.rms.ls.print.db.dao.PrinterBindDao;
import com.sankuai.sjst.rms.ls.print.db.dao.PrinterDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrinterExtraServiceImpl_MembersInjector implements MembersInjector<PrinterExtraServiceImpl> {
  private final Provider<PrinterBindDao> printerBindDaoProvider;

  private final Provider<PrinterDao> printerDaoProvider;

  public PrinterExtraServiceImpl_MembersInjector(Provider<PrinterBindDao> printerBindDaoProvider,
      Provider<PrinterDao> printerDaoProvider) {
    // The asserts act only with assertions enabled; otherwise a null provider is kept and fails
    // with a NullPointerException once injection calls it.
    assert printerBindDaoProvider != null;
    this.printerBindDaoProvider = printerBindDaoProvider;
    assert printerDaoProvider != null;
    this.printerDaoProvider = printerDaoProvider;
  }

  public static MembersInjector<PrinterExtraServiceImpl> create(
      Provider<PrinterBindDao> printerBindDaoProvider, Provider<PrinterDao> printerDaoProvider) {
    return new PrinterExtraServiceImpl_MembersInjector(printerBindDaoProvider, printerDaoProvider);
  }

  @Override
  public void injectMembers(PrinterExtraServiceImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // printerBindDao is set before printerDao, so if the second provider throws, the first field
    // stays set.
    instance.printerBindDao = printerBindDaoProvider.get();
    instance.printerDao = printerDaoProvider.get();
  }

  public static void injectPrinterBindDao(PrinterExtraServiceImpl instance,
      Provider<PrinterBindDao> printerBindDaoProvider) {
    instance.printerBindDao = printerBindDaoProvider.get();
  }

  public static void injectPrinterDao(PrinterExtraServiceImpl instance,
      Provider<PrinterDao> printerDaoProvider) {
    instance.printerDao = printerDaoProvider.get();
  }
}
