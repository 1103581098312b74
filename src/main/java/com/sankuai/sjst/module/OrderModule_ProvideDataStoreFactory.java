package com.sankuai.sjst.module;

import com.sankuai.sjst.local.server.db.datasource.store.DefaultDataSourceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * An enum with a single constant, so create() always returns the same stateless factory;
 * provideDataStore takes no inputs, so no providers are held.
 */
public enum OrderModule_ProvideDataStoreFactory implements Factory<DefaultDataSourceStore> {
  INSTANCE;

  @Override
  public DefaultDataSourceStore get() {
    // Each call builds a new store, and this factory does not cache it.
    return Preconditions.checkNotNull(OrderModule.provideDataStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DefaultDataSourceStore> create() {
    return INSTANCE;
  }
}
