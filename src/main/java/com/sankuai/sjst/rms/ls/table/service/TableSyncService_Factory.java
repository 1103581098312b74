/*
 * Builds TableSyncService instances for the injection graph. get() calls the no-arg constructor
 * and then passes the new object through the stored members injector, which fills its fields.
 * create wraps an injector in a new factory.
 */
package com.sankuai.sjst.rms.ls.table.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TableSyncService_Factory implements Factory<TableSyncService> {
  private final MembersInjector<TableSyncService> tableSyncServiceMembersInjector;

  public TableSyncService_Factory(MembersInjector<TableSyncService> tableSyncServiceMembersInjector) {
    assert tableSyncServiceMembersInjector != null;
    this.tableSyncServiceMembersInjector = tableSyncServiceMembersInjector;
  }

  @Override
  public TableSyncService get() {
    // Each call returns a fresh instance with its fields already injected.
    return MembersInjectors.injectMembers(
        tableSyncServiceMembersInjector, new TableSyncService());
  }

  public static Factory<TableSyncService> create(
      MembersInjector<TableSyncService> tableSyncServiceMembersInjector) {
    return new TableSyncService_Factory(tableSyncServiceMembersInjector);
  }
}
