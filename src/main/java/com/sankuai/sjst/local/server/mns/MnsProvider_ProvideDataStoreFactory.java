/*
 * Dagger factory for the "Mns" data source store, an enum singleton because it needs no inputs;
 * each get() calls provideDataStore and rejects null.
 */
package com.sankuai.sjst.local.server.mns;

import com.sankuai.sjst.local.server.db.datasource.store.DefaultDataSourceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public enum MnsProvider_ProvideDataStoreFactory implements Factory<DefaultDataSourceStore> {
  INSTANCE;

  @Override
  public DefaultDataSourceStore get() {
    return Preconditions.checkNotNull(
        MnsProvider.provideDataStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DefaultDataSourceStore> create() {
    return INSTANCE;
  }
}
