/*
 * Dagger factory for BookDataSyncTask. Each get creates a new task with its empty constructor and
 * runs the members injector on it, so the sync service field is set before return.
 */
package com.sankuai.sjst.rms.ls.book.sync;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class BookDataSyncTask_Factory implements Factory<BookDataSyncTask> {
  private final MembersInjector<BookDataSyncTask> bookDataSyncTaskMembersInjector;

  public BookDataSyncTask_Factory(
      MembersInjector<BookDataSyncTask> bookDataSyncTaskMembersInjector) {
    assert bookDataSyncTaskMembersInjector != null;
    this.bookDataSyncTaskMembersInjector = bookDataSyncTaskMembersInjector;
  }

  @Override
  public BookDataSyncTask get() {
    return MembersInjectors.injectMembers(bookDataSyncTaskMembersInjector, new BookDataSyncTask());
  }

  public static Factory<BookDataSyncTask> create(
      MembersInjector<BookDataSyncTask> bookDataSyncTaskMembersInjector) {
    return new BookDataSyncTask_Factory(bookDataSyncTaskMembersInjector);
  }
}
