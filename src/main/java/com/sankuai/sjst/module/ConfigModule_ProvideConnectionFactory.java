/*
 * Dagger factory that turns a DefaultDataSourceStore from its provider into that store's pooled
 * JDBC connection source, using ConfigModule.provideConnection. get() rejects a null result with a
 * NullPointerException and caches nothing.
 */
package com.sankuai.sjst.module;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.local.server.db.datasource.store.DefaultDataSourceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideConnectionFactory implements Factory<ConnectionSource> {
  private final Provider<DefaultDataSourceStore> dataSourceProvider;

  public ConfigModule_ProvideConnectionFactory(Provider<DefaultDataSourceStore> dataSourceProvider) {
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ConnectionSource get() {
    // The store provider is queried on every call, so callers share one store only if that
    // provider itself returns one.
    return Preconditions.checkNotNull(ConfigModule.provideConnection(dataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConnectionSource> create(Provider<DefaultDataSourceStore> dataSourceProvider) {
    return new ConfigModule_ProvideConnectionFactory(dataSourceProvider);
  }
}
