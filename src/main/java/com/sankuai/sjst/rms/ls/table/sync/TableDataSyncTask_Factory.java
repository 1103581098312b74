/*
 * Supplies TableDataSyncTask instances. get() runs the no-arg constructor and then hands the
 * object to the stored members injector, which sets its service field. create wraps an injector in
 * a new factory.
 */
package com.sankuai.sjst.rms.ls.table.sync;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TableDataSyncTask_Factory implements Factory<TableDataSyncTask> {
  private final MembersInjector<TableDataSyncTask> tableDataSyncTaskMembersInjector;

  public TableDataSyncTask_Factory(MembersInjector<TableDataSyncTask> tableDataSyncTaskMembersInjector) {
    assert tableDataSyncTaskMembersInjector != null;
    this.tableDataSyncTaskMembersInjector = tableDataSyncTaskMembersInjector;
  }

  @Override
  public TableDataSyncTask get() {
    // Each call builds a new task with its service already set.
    return MembersInjectors.injectMembers(
        tableDataSyncTaskMembersInjector, new TableDataSyncTask());
  }

  public static Factory<TableDataSyncTask> create(
      MembersInjector<TableDataSyncTask> tableDataSyncTaskMembersInjector) {
    return new TableDataSyncTask_Factory(tableDataSyncTaskMembersInjector);
  }
}
