/*
 * Dagger factory that maps a DefaultDataSourceStore from its provider to that store's pooled JDBC
 * connection source, using ControlModule.provideConnection. get() throws a NullPointerException on
 * a null result and caches nothing.
 */
package com.sankuai.sjst.module;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.local.server.db.datasource.store.DefaultDataSourceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControlModule_ProvideConnectionFactory implements Factory<ConnectionSource> {
  private final Provider<DefaultDataSourceStore> dataSourceProvider;

  public ControlModule_ProvideConnectionFactory(Provider<DefaultDataSourceStore> dataSourceProvider) {
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ConnectionSource get() {
    // The store provider is consulted on every call, so sharing depends on what that provider
    // returns.
    return Preconditions.checkNotNull(ControlModule.provideConnection(dataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConnectionSource> create(Provider<DefaultDataSourceStore> dataSourceProvider) {
    return new ControlModule_ProvideConnectionFactory(dataSourceProvider);
  }
}
