/*
 * Dagger factory for IBookDataService. It passes the BookDataServiceImpl from its provider through
 * BookModule.provideBookDataServiceImpl, which returns the same object typed as the interface.
 */
package com.sankuai.sjst.module;

import com.sankuai.sjst.rms.ls.book.interfaces.IBookDataService;
import com.sankuai.sjst.rms.ls.book.service.BookDataServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookModule_ProvideBookDataServiceImplFactory
    implements Factory<IBookDataService> {
  private final Provider<BookDataServiceImpl> implProvider;

  public BookModule_ProvideBookDataServiceImplFactory(
      Provider<BookDataServiceImpl> implProvider) {
    assert implProvider != null;
    this.implProvider = implProvider;
  }

  /**
   * Keeps no instance: each call asks the provider again. A null from the module method is
   * reported as a NullPointerException with the message below.
   */
  @Override
  public IBookDataService get() {
    return
        Preconditions.checkNotNull(
            BookModule.provideBookDataServiceImpl(implProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IBookDataService> create(
      Provider<BookDataServiceImpl> implProvider) {
    return new BookModule_ProvideBookDataServiceImplFactory(implProvider);
  }
}
