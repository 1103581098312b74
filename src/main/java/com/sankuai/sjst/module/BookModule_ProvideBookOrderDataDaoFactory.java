/*
 * Dagger factory for BookOrderDataDao. It gets the ConnectionSource from its provider and calls
 * BookModule.provideBookOrderDataDao, which creates the DAO and sets its observer and interceptor.
 */
package com.sankuai.sjst.module;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.rms.ls.book.db.dao.BookOrderDataDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookModule_ProvideBookOrderDataDaoFactory
    implements Factory<BookOrderDataDao> {
  private final Provider<ConnectionSource> connectionSourceProvider;

  public BookModule_ProvideBookOrderDataDaoFactory(
      Provider<ConnectionSource> connectionSourceProvider) {
    assert connectionSourceProvider != null;
    this.connectionSourceProvider = connectionSourceProvider;
  }

  /**
   * Nothing is stored between calls, so every get() builds and wires a new DAO. A null result is
   * rejected with a NullPointerException.
   */
  @Override
  public BookOrderDataDao get() {
    return
        Preconditions.checkNotNull(
            BookModule.provideBookOrderDataDao(connectionSourceProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BookOrderDataDao> create(
      Provider<ConnectionSource> connectionSourceProvider) {
    return new BookModule_ProvideBookOrderDataDaoFactory(connectionSourceProvider);
  }
}
