/*
 * Sets BookDataDao's two package-visible DAO fields from Dagger providers, either both through
 * injectMembers or one at a time through the static helpers.
 */
package com.sankuai.sjst.rms.ls.book.db.dao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookDataDao_MembersInjector implements MembersInjector<BookDataDao> {
  /**
   * Read once per injection; whether instances are shared depends on the provider.
   */
  private final Provider<BookOrderDataDao> dataDaoProvider;

  private final Provider<BookOrderPaySeqDao> paySeqDaoProvider;

  public BookDataDao_MembersInjector(
      Provider<BookOrderDataDao> dataDaoProvider,
      Provider<BookOrderPaySeqDao> paySeqDaoProvider) {
    assert dataDaoProvider != null;
    this.dataDaoProvider = dataDaoProvider;
    assert paySeqDaoProvider != null;
    this.paySeqDaoProvider = paySeqDaoProvider;
  }

  public static MembersInjector<BookDataDao> create(
      Provider<BookOrderDataDao> dataDaoProvider,
      Provider<BookOrderPaySeqDao> paySeqDaoProvider) {
    return new BookDataDao_MembersInjector(dataDaoProvider, paySeqDaoProvider);
  }

  @Override
  public void injectMembers(BookDataDao instance) {
    // A null target fails with NullPointerException before either field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field takes whatever its provider returns at this moment.
    instance.dataDao = dataDaoProvider.get();
    instance.paySeqDao = paySeqDaoProvider.get();
  }

  /**
   * Sets only dataDao; paySeqDao keeps its current value.
   */
  public static void injectDataDao(BookDataDao instance, Provider<BookOrderDataDao> dataDaoProvider) {
    instance.dataDao = dataDaoProvider.get();
  }

  /**
   * Sets only paySeqDao; dataDao keeps its current value.
   */
  public static void injectPaySeqDao(BookDataDao instance, Provider<BookOrderPaySeqDao> paySeqDaoProvider) {
    instance.paySeqDao = paySeqDaoProvider.get();
  }
}
