/*
 * Enum singleton factory for the Push store: each get runs PushModule.provideDataStore again and
 * rejects a null result, and create always returns the one INSTANCE.
 */
package com.sankuai.sjst.module;

import com.sankuai.sjst.local.server.db.datasource.store.DefaultDataSourceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public enum PushModule_ProvideDataStoreFactory implements Factory<DefaultDataSourceStore> {

  INSTANCE;

  @Override
  public DefaultDataSourceStore get() {
    return Preconditions.checkNotNull(
        PushModule.provideDataStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DefaultDataSourceStore> create() {
    return INSTANCE;
  }
}
