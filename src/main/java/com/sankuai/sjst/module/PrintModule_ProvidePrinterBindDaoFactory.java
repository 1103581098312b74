/*
 * Supplies a PrinterBindDao by passing a ConnectionSource from the stored provider to
 * PrintModule.providePrinterBindDao and returning the DAO after a null check.
 */
package com.sankuai.sjst.module;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.rms.ls.print.db.dao.PrinterBindDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrintModule_ProvidePrinterBindDaoFactory implements Factory<PrinterBindDao> {
  private final Provider<ConnectionSource> connectionSourceProvider;

  public PrintModule_ProvidePrinterBindDaoFactory(Provider<ConnectionSource> connectionSourceProvider) {
    assert connectionSourceProvider != null;
    this.connectionSourceProvider = connectionSourceProvider;
  }

  @Override
  public PrinterBindDao get() {
    // The module method builds a new PrinterBindDao on every call, so two get() calls return two
    // different DAOs, each with its own observer and interceptor.
    return Preconditions.checkNotNull(
        PrintModule.providePrinterBindDao(connectionSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PrinterBindDao> create(Provider<ConnectionSource> connectionSourceProvider) {
    return new PrintModule_ProvidePrinterBindDaoFactory(connectionSourceProvider);
  }
}
