/*
 * Supplies a PrinterConfigDao: each get() takes a ConnectionSource from the stored provider, hands
 * it to PrintModule.providePrinterConfigDao, and returns the DAO that method sets up.
 */
package com.sankuai.sjst.module;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.rms.ls.print.db.dao.PrinterConfigDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrintModule_ProvidePrinterConfigDaoFactory implements Factory<PrinterConfigDao> {
  private final Provider<ConnectionSource> connectionSourceProvider;

  public PrintModule_ProvidePrinterConfigDaoFactory(Provider<ConnectionSource> connectionSourceProvider) {
    // Active only with JVM assertions enabled; otherwise a null provider fails at the first get()
    // with NullPointerException.
    assert connectionSourceProvider != null;
    this.connectionSourceProvider = connectionSourceProvider;
  }

  @Override
  public PrinterConfigDao get() {
    // Each call yields a freshly constructed DAO.
    return Preconditions.checkNotNull(
        PrintModule.providePrinterConfigDao(connectionSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PrinterConfigDao> create(Provider<ConnectionSource> connectionSourceProvider) {
    return new PrintModule_ProvidePrinterConfigDaoFactory(connectionSourceProvider);
  }
}
