/*
 * Supplies BookDataClearService instances. Each get() builds a fresh object with the no-argument
 * constructor and hands it to the members injector, which sets bookDataDao before the instance is
 * returned. create is a static shortcut for the constructor.
 */
package com.sankuai.sjst.rms.ls.book.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BookDataClearService_Factory implements Factory<BookDataClearService> {
  private final MembersInjector<BookDataClearService> bookDataClearServiceMembersInjector;

  public BookDataClearService_Factory(
      MembersInjector<BookDataClearService> bookDataClearServiceMembersInjector) {
    // The null check runs only when JVM assertions are enabled.
    assert bookDataClearServiceMembersInjector != null;
    this.bookDataClearServiceMembersInjector = bookDataClearServiceMembersInjector;
  }

  @Override
  public BookDataClearService get() {
    return MembersInjectors.injectMembers(
        bookDataClearServiceMembersInjector, new BookDataClearService());
  }

  public static Factory<BookDataClearService> create(
      MembersInjector<BookDataClearService> bookDataClearServiceMembersInjector) {
    return new BookDataClearService_Factory(bookDataClearServiceMembersInjector);
  }
}
