/*
 * Sets BookDataSyncTask's service field from a provider, either through injectMembers or the
 * static single-field method; each call fetches from the provider again.
 */
package com.sankuai.sjst.rms.ls.book.sync;

import com.sankuai.sjst.rms.ls.book.service.BookDataSyncService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookDataSyncTask_MembersInjector implements MembersInjector<BookDataSyncTask> {
  private final Provider<BookDataSyncService> bookDataSyncServiceProvider;

  public BookDataSyncTask_MembersInjector(
      Provider<BookDataSyncService> bookDataSyncServiceProvider) {
    // Checked only when assertions are enabled.
    assert bookDataSyncServiceProvider != null;
    this.bookDataSyncServiceProvider = bookDataSyncServiceProvider;
  }

  public static MembersInjector<BookDataSyncTask> create(
      Provider<BookDataSyncService> bookDataSyncServiceProvider) {
    return new BookDataSyncTask_MembersInjector(bookDataSyncServiceProvider);
  }

  @Override
  public void injectMembers(BookDataSyncTask instance) {
    // A null task throws NullPointerException before anything is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bookDataSyncService = bookDataSyncServiceProvider.get();
  }

  public static void injectBookDataSyncService(
      BookDataSyncTask instance, Provider<BookDataSyncService> bookDataSyncServiceProvider) {
    instance.bookDataSyncService = bookDataSyncServiceProvider.get();
  }
}
