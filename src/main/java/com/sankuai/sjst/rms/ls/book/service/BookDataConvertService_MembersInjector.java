/*
 * Sets the package-visible bookDataDao field of a BookDataConvertService from a Provider after the
 * object is built. injectMembers throws NullPointerException for a null instance, while the static
 * injectBookDataDao assigns the field without checking. The provider is asked again on every
 * injection.
 */
package com.sankuai.sjst.rms.ls.book.service;

import com.sankuai.sjst.rms.ls.book.db.dao.BookDataDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookDataConvertService_MembersInjector
    implements MembersInjector<BookDataConvertService> {
  private final Provider<BookDataDao> bookDataDaoProvider;

  public BookDataConvertService_MembersInjector(Provider<BookDataDao> bookDataDaoProvider) {
    assert bookDataDaoProvider != null;
    this.bookDataDaoProvider = bookDataDaoProvider;
  }

  public static MembersInjector<BookDataConvertService> create(
      Provider<BookDataDao> bookDataDaoProvider) {
    return new BookDataConvertService_MembersInjector(bookDataDaoProvider);
  }

  @Override
  public void injectMembers(BookDataConvertService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bookDataDao = bookDataDaoProvider.get();
  }

  public static void injectBookDataDao(
      BookDataConvertService instance, Provider<BookDataDao> bookDataDaoProvider) {
    instance.bookDataDao = bookDataDaoProvider.get();
  }
}
