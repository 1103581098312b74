/*
 * Sets the package-visible bookDataDao field of a BookDataClearService from a Provider, so the DAO
 * arrives after construction rather than through the constructor. injectMembers rejects a null
 * instance with NullPointerException, while the static injectBookDataDao sets the same field
 * without that check. Each call asks the provider again.
 */
package com.sankuai.sjst.rms.ls.book.service;

import com.sankuai.sjst.rms.ls.book.db.dao.BookDataDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookDataClearService_MembersInjector
    implements MembersInjector<BookDataClearService> {
  private final Provider<BookDataDao> bookDataDaoProvider;

  public BookDataClearService_MembersInjector(Provider<BookDataDao> bookDataDaoProvider) {
    assert bookDataDaoProvider != null;
    this.bookDataDaoProvider = bookDataDaoProvider;
  }

  public static MembersInjector<BookDataClearService> create(
      Provider<BookDataDao> bookDataDaoProvider) {
    return new BookDataClearService_MembersInjector(bookDataDaoProvider);
  }

  @Override
  public void injectMembers(BookDataClearService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bookDataDao = bookDataDaoProvider.get();
  }

  public static void injectBookDataDao(
      BookDataClearService instance, Provider<BookDataDao> bookDataDaoProvider) {
    instance.bookDataDao = bookDataDaoProvider.get();
  }
}
