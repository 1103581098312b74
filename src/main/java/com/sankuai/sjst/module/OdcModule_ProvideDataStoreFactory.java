/*
 * Factory for the Odc DefaultDataSourceStore that takes no inputs, so one enum INSTANCE serves
 * every caller.
 */
package com.sankuai.sjst.module;

import com.sankuai.sjst.local.server.db.datasource.store.DefaultDataSourceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public enum OdcModule_ProvideDataStoreFactory implements Factory<DefaultDataSourceStore> {
  INSTANCE;

  @Override
  public DefaultDataSourceStore get() {
    // Each call builds a fresh store through OdcModule.provideDataStore; this enum does no
    // caching.
    return Preconditions.checkNotNull(
        OdcModule.provideDataStore(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DefaultDataSourceStore> create() {
    return INSTANCE;
  }
}
