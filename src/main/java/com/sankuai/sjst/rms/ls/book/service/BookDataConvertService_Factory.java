/*
 * Supplies BookDataConvertService instances. Each get() creates a new object through the
 * no-argument constructor and runs the members injector on it, so bookDataDao is set before the
 * caller receives the service. The static create method simply wraps the constructor.
 */
package com.sankuai.sjst.rms.ls.book.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BookDataConvertService_Factory implements Factory<BookDataConvertService> {
  private final MembersInjector<BookDataConvertService> bookDataConvertServiceMembersInjector;

  public BookDataConvertService_Factory(
      MembersInjector<BookDataConvertService> bookDataConvertServiceMembersInjector) {
    // This null check runs only when JVM assertions are enabled.
    assert bookDataConvertServiceMembersInjector != null;
    this.bookDataConvertServiceMembersInjector = bookDataConvertServiceMembersInjector;
  }

  @Override
  public BookDataConvertService get() {
    return MembersInjectors.injectMembers(
        bookDataConvertServiceMembersInjector, new BookDataConvertService());
  }

  public static Factory<BookDataConvertService> create(
      MembersInjector<BookDataConvertService> bookDataConvertServiceMembersInjector) {
    return new BookDataConvertService_Factory(bookDataConvertServiceMembersInjector);
  }
}
