/*
 * Supplies the Odc ConnectionSource. get() takes a DefaultDataSourceStore from its provider and
 * returns the pooled JDBC connection source that OdcModule.provideConnection reads from it.
 */
package com.sankuai.sjst.module;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.local.server.db.datasource.store.DefaultDataSourceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OdcModule_ProvideConnectionFactory implements Factory<ConnectionSource> {
  private final Provider<DefaultDataSourceStore> dataSourceStoreProvider;

  public OdcModule_ProvideConnectionFactory(Provider<DefaultDataSourceStore> dataSourceStoreProvider) {
    assert dataSourceStoreProvider != null;
    this.dataSourceStoreProvider = dataSourceStoreProvider;
  }

  @Override
  public ConnectionSource get() {
    // A store that yields no connection source causes a NullPointerException here.
    return Preconditions.checkNotNull(
        OdcModule.provideConnection(dataSourceStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConnectionSource> create(
      Provider<DefaultDataSourceStore> dataSourceStoreProvider) {
    return new OdcModule_ProvideConnectionFactory(dataSourceStoreProvider);
  }
}
