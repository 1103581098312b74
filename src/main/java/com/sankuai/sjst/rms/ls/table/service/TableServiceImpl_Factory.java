/*
 * Builds a TableServiceImpl: get() calls the no-argument constructor and passes the object to the
 * members injector, which fills all six injected fields before it is returned.
 */
package com.sankuai.sjst.rms.ls.table.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TableServiceImpl_Factory implements Factory<TableServiceImpl> {

  private final MembersInjector<TableServiceImpl> tableServiceImplMembersInjector;

  public TableServiceImpl_Factory(MembersInjector<TableServiceImpl> tableServiceImplMembersInjector) {
    // The assert checks only when JVM assertions are enabled.
    assert tableServiceImplMembersInjector != null;
    this.tableServiceImplMembersInjector = tableServiceImplMembersInjector;
  }

  @Override
  public TableServiceImpl get() {
    // Every get() creates a fresh instance, so any sharing comes from the binding scope, not from
    // this factory.
    return MembersInjectors.injectMembers(
        tableServiceImplMembersInjector, new TableServiceImpl());
  }

  public static Factory<TableServiceImpl> create(
      MembersInjector<TableServiceImpl> tableServiceImplMembersInjector) {
    return new TableServiceImpl_Factory(tableServiceImplMembersInjector);
  }
}
