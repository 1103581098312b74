/*
 * Turns the "Order" DefaultDataSourceStore from its provider into the pooled ConnectionSource by
 * calling OrderModule.provideConnection.
 */
package com.sankuai.sjst.module;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.local.server.db.datasource.store.DefaultDataSourceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideConnectionFactory implements Factory<ConnectionSource> {
  private final Provider<DefaultDataSourceStore> dataSourceStoreProvider;

  public OrderModule_ProvideConnectionFactory(Provider<DefaultDataSourceStore> dataSourceStoreProvider) {
    // This null check runs only when assertions are enabled.
    assert dataSourceStoreProvider != null;
    this.dataSourceStoreProvider = dataSourceStoreProvider;
  }

  @Override
  public ConnectionSource get() {
    // Fetches the store again on every call and caches nothing here, so whether one pool is reused
    // depends on the provider given to create(). A null result throws NullPointerException.
    return Preconditions.checkNotNull(OrderModule.provideConnection(dataSourceStoreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConnectionSource> create(Provider<DefaultDataSourceStore> dataSourceStoreProvider) {
    return new OrderModule_ProvideConnectionFactory(dataSourceStoreProvider);
  }
}
