/*
 * Hands Dagger the DefaultDataSourceStore from BookModule.provideDataStore() through a stateless
 * enum singleton factory. get() throws a NullPointerException if that method returns null.
 */
package com.sankuai.sjst.module;

import com.sankuai.sjst.local.server.db.datasource.store.DefaultDataSourceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public enum  BookModule_ProvideDataStoreFactory implements Factory<DefaultDataSourceStore> {
  INSTANCE;

  @Override
  public DefaultDataSourceStore get() {
    return Preconditions.checkNotNull(BookModule.provideDataStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DefaultDataSourceStore> create() {
    return INSTANCE;
  }
}
