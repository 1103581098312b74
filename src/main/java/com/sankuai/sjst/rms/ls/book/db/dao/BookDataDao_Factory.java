/*
 * Dagger factory for BookDataDao: each get() builds a new instance with the no-argument
 * constructor and then runs the members injector to set its two DAO fields.
 */
package com.sankuai.sjst.rms.ls.book.db.dao;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class BookDataDao_Factory implements Factory<BookDataDao> {
  /**
   * Supplies dataDao and paySeqDao after construction.
   */
  private final MembersInjector<BookDataDao> bookDataDaoMembersInjector;

  public BookDataDao_Factory(MembersInjector<BookDataDao> bookDataDaoMembersInjector) {
    assert bookDataDaoMembersInjector != null;
    this.bookDataDaoMembersInjector = bookDataDaoMembersInjector;
  }

  @Override
  public BookDataDao get() {
    // Construction and injection happen in one step, so callers never see the instance before its
    // fields are set.
    return MembersInjectors.injectMembers(bookDataDaoMembersInjector, new BookDataDao());
  }

  public static Factory<BookDataDao> create(MembersInjector<BookDataDao> bookDataDaoMembersInjector) {
    return new BookDataDao_Factory(bookDataDaoMembersInjector);
  }
}
