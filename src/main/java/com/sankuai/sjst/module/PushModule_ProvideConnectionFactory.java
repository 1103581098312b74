/*
 * Dagger factory for the Push connection source: get fetches the store from its provider and
 * returns that store's pooled connection source via PushModule.provideConnection, failing with the
 * given message on null.
 */
package com.sankuai.sjst.module;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.local.server.db.datasource.store.DefaultDataSourceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushModule_ProvideConnectionFactory implements Factory<ConnectionSource> {
  private final Provider<DefaultDataSourceStore> dataSourceStoreProvider;

  public PushModule_ProvideConnectionFactory(Provider<DefaultDataSourceStore> dataSourceStoreProvider) {
    this.dataSourceStoreProvider = dataSourceStoreProvider;
  }

  /**
   * Nothing is cached here, so repeated calls fetch the store and call provideConnection again.
   */
  @Override
  public ConnectionSource get() {
    return Preconditions.checkNotNull(
        PushModule.provideConnection(dataSourceStoreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConnectionSource> create(Provider<DefaultDataSourceStore> dataSourceStoreProvider) {
    return new PushModule_ProvideConnectionFactory(dataSourceStoreProvider);
  }
}
