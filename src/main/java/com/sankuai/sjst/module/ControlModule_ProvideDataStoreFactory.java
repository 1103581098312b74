/*
 * Stateless enum singleton factory that gives Dagger the Control data store. Each get() builds a
 * fresh store via ControlModule.provideDataStore() and rejects null.
 */
package com.sankuai.sjst.module;

import com.sankuai.sjst.local.server.db.datasource.store.DefaultDataSourceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public enum  ControlModule_ProvideDataStoreFactory implements Factory<DefaultDataSourceStore> {
  INSTANCE;

  @Override
  public DefaultDataSourceStore get() {
    return Preconditions.checkNotNull(ControlModule.provideDataStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DefaultDataSourceStore> create() {
    return INSTANCE;
  }
}
