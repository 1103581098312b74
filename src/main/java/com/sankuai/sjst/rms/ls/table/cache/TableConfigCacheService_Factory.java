/*
 * Builds TableConfigCacheService instances for Dagger. Each get call creates a new service with
 * the no-argument constructor, then has the members injector set its DAO fields before returning
 * it.
 */
package com.sankuai.sjst.rms.ls.table.cache;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TableConfigCacheService_Factory implements Factory<TableConfigCacheService> {
  private final MembersInjector<TableConfigCacheService> tableConfigCacheServiceMembersInjector;

  public TableConfigCacheService_Factory(
      MembersInjector<TableConfigCacheService> tableConfigCacheServiceMembersInjector) {
    // The injector must be present, because get relies on it to set the DAOs.
    assert tableConfigCacheServiceMembersInjector != null;
    this.tableConfigCacheServiceMembersInjector = tableConfigCacheServiceMembersInjector;
  }

  @Override
  public TableConfigCacheService get() {
    return
        MembersInjectors.injectMembers(
            tableConfigCacheServiceMembersInjector, new TableConfigCacheService());
  }

  public static Factory<TableConfigCacheService> create(
      MembersInjector<TableConfigCacheService> tableConfigCacheServiceMembersInjector) {
    return new TableConfigCacheService_Factory(tableConfigCacheServiceMembersInjector);
  }
}
