/*
 * Dagger factory that maps a DefaultDataSourceStore from its provider to that store's pooled JDBC
 * connection source, using GoodsModule.provideConnection. get() throws a NullPointerException on a
 * null result and caches nothing.
 */
package com.sankuai.sjst.module;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.local.server.db.datasource.store.DefaultDataSourceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoodsModule_ProvideConnectionFactory implements Factory<ConnectionSource> {
  private final Provider<DefaultDataSourceStore> dataSourceProvider;

  public GoodsModule_ProvideConnectionFactory(Provider<DefaultDataSourceStore> dataSourceProvider) {
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ConnectionSource get() {
    // The store provider is called every time, so the connection source is shared only if that
    // provider returns one store.
    return Preconditions.checkNotNull(GoodsModule.provideConnection(dataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConnectionSource> create(Provider<DefaultDataSourceStore> dataSourceProvider) {
    return new GoodsModule_ProvideConnectionFactory(dataSourceProvider);
  }
}
