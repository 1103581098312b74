package com.sankuai.sjst.module;

import com.sankuai.sjst.local.server.db.datasource.store.DefaultDataSourceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A single enum constant serves as this factory because PrintModule.provideDataStore needs no
 * inputs; each get() builds a new Print store through it and rejects a null result.
 */
public enum PrintModule_ProvideDataStoreFactory implements Factory<DefaultDataSourceStore> {
  INSTANCE;

  @Override
  public DefaultDataSourceStore get() {
    return Preconditions.checkNotNull(
        PrintModule.provideDataStore(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DefaultDataSourceStore> create() {
    return INSTANCE;
  }
}
