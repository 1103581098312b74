/*
 * Injects the listener's two service fields as Lazy wrappers rather than as instances. Each
 * wrapper comes from DoubleCheck.lazy, which calls the underlying provider on the first get and
 * returns that same object afterwards. Neither service is therefore built at injection time.
 * injectMembers sets both fields, and each static method sets one.
 */
package com.sankuai.sjst.rms.ls.book.sync;

import com.sankuai.sjst.rms.ls.book.service.BookDataClearService;
import com.sankuai.sjst.rms.ls.book.service.BookDataSyncService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BookDataContextListener_MembersInjector
    implements MembersInjector<BookDataContextListener> {
  private final Provider<BookDataClearService> clearServiceProvider;

  private final Provider<BookDataSyncService> syncServiceProvider;

  public BookDataContextListener_MembersInjector(
      Provider<BookDataClearService> clearServiceProvider,
      Provider<BookDataSyncService> syncServiceProvider) {
    assert clearServiceProvider != null;
    this.clearServiceProvider = clearServiceProvider;
    assert syncServiceProvider != null;
    this.syncServiceProvider = syncServiceProvider;
  }

  public static MembersInjector<BookDataContextListener> create(
      Provider<BookDataClearService> clearServiceProvider,
      Provider<BookDataSyncService> syncServiceProvider) {
    return new BookDataContextListener_MembersInjector(clearServiceProvider, syncServiceProvider);
  }

  @Override
  public void injectMembers(BookDataContextListener instance) {
    // Rejects a null target before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection creates its own Lazy wrapper around the provider.
    instance.clearService = DoubleCheck.lazy(clearServiceProvider);
    instance.syncService = DoubleCheck.lazy(syncServiceProvider);
  }

  public static void injectClearService(
      BookDataContextListener instance, Provider<BookDataClearService> clearServiceProvider) {
    instance.clearService = DoubleCheck.lazy(clearServiceProvider);
  }

  public static void injectSyncService(
      BookDataContextListener instance, Provider<BookDataSyncService> syncServiceProvider) {
    instance.syncService = DoubleCheck.lazy(syncServiceProvider);
  }
}
