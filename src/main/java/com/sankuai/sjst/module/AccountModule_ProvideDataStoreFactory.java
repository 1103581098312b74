/*
 * Enum singleton factory for the account DefaultDataSourceStore. It has no dependencies, so one
 * INSTANCE serves every create(), and each get() runs AccountModule.provideDataStore and its
 * builder again.
 */
package com.sankuai.sjst.module;

import com.sankuai.sjst.local.server.db.datasource.store.DefaultDataSourceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public enum AccountModule_ProvideDataStoreFactory implements Factory<DefaultDataSourceStore> {
  INSTANCE;

  @Override
  public DefaultDataSourceStore get() {
    return
        Preconditions.checkNotNull(
            AccountModule.provideDataStore(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DefaultDataSourceStore> create() {
    return INSTANCE;
  }
}
