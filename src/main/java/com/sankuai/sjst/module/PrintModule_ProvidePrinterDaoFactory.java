/*
 * Supplies a PrinterDao by passing a ConnectionSource from the stored provider to
 * PrintModule.providePrinterDao, which wires the connection, a SyncDaoObserver and the configured
 * interceptor.
 */
package com.sankuai.sjst.module;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.rms.ls.print.db.dao.PrinterDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrintModule_ProvidePrinterDaoFactory implements Factory<PrinterDao> {
  private final Provider<ConnectionSource> connectionSourceProvider;

  public PrintModule_ProvidePrinterDaoFactory(Provider<ConnectionSource> connectionSourceProvider) {
    assert connectionSourceProvider != null;
    this.connectionSourceProvider = connectionSourceProvider;
  }

  @Override
  public PrinterDao get() {
    // No DAO is cached here; a new one is built per call, and a null result would throw
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        PrintModule.providePrinterDao(connectionSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PrinterDao> create(Provider<ConnectionSource> connectionSourceProvider) {
    return new PrintModule_ProvidePrinterDaoFactory(connectionSourceProvider);
  }
}
