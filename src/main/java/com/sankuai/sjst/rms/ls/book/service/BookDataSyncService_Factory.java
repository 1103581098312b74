/*
 * Dagger factory that builds a BookDataSyncService. Each get call constructs a fresh instance with
 * the empty constructor, then hands it to the members injector, which fills the DAO and remote
 * client fields before it is returned.
 */
package com.sankuai.sjst.rms.ls.book.service;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class BookDataSyncService_Factory implements Factory<BookDataSyncService> {
  private final MembersInjector<BookDataSyncService> bookDataSyncServiceMembersInjector;

  public BookDataSyncService_Factory(
      MembersInjector<BookDataSyncService> bookDataSyncServiceMembersInjector) {
    // The null check is an assert, so it runs only when assertions are enabled.
    assert bookDataSyncServiceMembersInjector != null;
    this.bookDataSyncServiceMembersInjector = bookDataSyncServiceMembersInjector;
  }

  @Override
  public BookDataSyncService get() {
    return MembersInjectors.injectMembers(bookDataSyncServiceMembersInjector, new BookDataSyncService());
  }

  public static Factory<BookDataSyncService> create(
      MembersInjector<BookDataSyncService> bookDataSyncServiceMembersInjector) {
    return new BookDataSyncService_Factory(bookDataSyncServiceMembersInjector);
  }
}
