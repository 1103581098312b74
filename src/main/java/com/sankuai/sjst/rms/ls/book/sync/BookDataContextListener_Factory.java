/*
 * Dagger factory for BookDataContextListener. get builds a new listener with its empty constructor
 * and passes it through the members injector, so both Lazy fields are set before the listener is
 * returned; create only wraps the given injector.
 */
package com.sankuai.sjst.rms.ls.book.sync;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class BookDataContextListener_Factory implements Factory<BookDataContextListener> {
  private final MembersInjector<BookDataContextListener> bookDataContextListenerMembersInjector;

  public BookDataContextListener_Factory(
      MembersInjector<BookDataContextListener> bookDataContextListenerMembersInjector) {
    // Checked only when assertions are enabled.
    assert bookDataContextListenerMembersInjector != null;
    this.bookDataContextListenerMembersInjector = bookDataContextListenerMembersInjector;
  }

  @Override
  public BookDataContextListener get() {
    return MembersInjectors.injectMembers(bookDataContextListenerMembersInjector, new BookDataContextListener());
  }

  public static Factory<BookDataContextListener> create(
      MembersInjector<BookDataContextListener> bookDataContextListenerMembersInjector) {
    return new BookDataContextListener_Factory(bookDataContextListenerMembersInjector);
  }
}
