/*
 * Builds BookRemote instances for injection: each get() creates a new object with the no-argument
 * constructor and passes it to the members injector, which fills its three service and DAO fields.
 */
package com.sankuai.sjst.rms.ls.order.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BookRemote_Factory implements Factory<BookRemote> {
  private final MembersInjector<BookRemote> bookRemoteMembersInjector;

  public BookRemote_Factory(MembersInjector<BookRemote> bookRemoteMembersInjector) {
    assert bookRemoteMembersInjector != null;
    this.bookRemoteMembersInjector = bookRemoteMembersInjector;
  }

  @Override
  public BookRemote get() {
    return MembersInjectors.injectMembers(bookRemoteMembersInjector, new BookRemote());
  }

  public static Factory<BookRemote> create(MembersInjector<BookRemote> bookRemoteMembersInjector) {
    return new BookRemote_Factory(bookRemoteMembersInjector);
  }
}
