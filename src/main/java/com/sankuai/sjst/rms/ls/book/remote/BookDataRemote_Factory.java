/*
 * Dagger factory that builds a new BookDataRemote with its no-argument constructor and then has
 * the supplied members injector set its remoteReq field. create is the static entry point used in
 * place of the constructor.
 */
package com.sankuai.sjst.rms.ls.book.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BookDataRemote_Factory implements Factory<BookDataRemote> {
  private final MembersInjector<BookDataRemote> bookDataRemoteMembersInjector;

  public BookDataRemote_Factory(MembersInjector<BookDataRemote> bookDataRemoteMembersInjector) {
    // Checked only when the JVM runs with assertions enabled.
    assert bookDataRemoteMembersInjector != null;
    this.bookDataRemoteMembersInjector = bookDataRemoteMembersInjector;
  }

  @Override
  public BookDataRemote get() {
    // Each call returns a new instance, injected after construction.
    return MembersInjectors.injectMembers(bookDataRemoteMembersInjector, new BookDataRemote());
  }

  public static Factory<BookDataRemote> create(
      MembersInjector<BookDataRemote> bookDataRemoteMembersInjector) {
    return new BookDataRemote_Factory(bookDataRemoteMembersInjector);
  }
}
