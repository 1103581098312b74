/*
 * Sets TableDataSyncTask's single injected field, its TableSyncService, from a stored provider.
 * injectMembers throws NullPointerException for a null task and otherwise assigns the provider's
 * current value. injectTableSyncService does the same assignment from a provider the caller passes
 * in.
 */
package com.sankuai.sjst.rms.ls.table.sync;

import com.sankuai.sjst.rms.ls.table.service.TableSyncService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TableDataSyncTask_MembersInjector implements MembersInjector<TableDataSyncTask> {
  private final Provider<TableSyncService> tableSyncServiceProvider;

  public TableDataSyncTask_MembersInjector(Provider<TableSyncService> tableSyncServiceProvider) {
    assert tableSyncServiceProvider != null;
    this.tableSyncServiceProvider = tableSyncServiceProvider;
  }

  public static MembersInjector<TableDataSyncTask> create(Provider<TableSyncService> tableSyncServiceProvider) {
    return new TableDataSyncTask_MembersInjector(tableSyncServiceProvider);
  }

  @Override
  public void injectMembers(TableDataSyncTask instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked for a value on every call, so the task gets whatever instance the
    // provider returns at that moment.
    instance.tableSyncService = tableSyncServiceProvider.get();
  }

  public static void injectTableSyncService(
      TableDataSyncTask instance, Provider<TableSyncService> tableSyncServiceProvider) {
    instance.tableSyncService = tableSyncServiceProvider.get();
  }
}
