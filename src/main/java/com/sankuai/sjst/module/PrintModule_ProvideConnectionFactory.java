/*
 * Supplies the print ConnectionSource: each get() takes a DefaultDataSourceStore from the stored
 * provider and returns its pooled JDBC connection source via PrintModule.provideConnection,
 * throwing NullPointerException if that is null.
 */
package com.sankuai.sjst.module;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.local.server.db.datasource.store.DefaultDataSourceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrintModule_ProvideConnectionFactory implements Factory<ConnectionSource> {
  private final Provider<DefaultDataSourceStore> dataSourceStoreProvider;

  public PrintModule_ProvideConnectionFactory(Provider<DefaultDataSourceStore> dataSourceStoreProvider) {
    assert dataSourceStoreProvider != null;
    this.dataSourceStoreProvider = dataSourceStoreProvider;
  }

  @Override
  public ConnectionSource get() {
    // Nothing is cached here; each get() fetches the store from the provider and asks it for its
    // pooled connection source again.
    return Preconditions.checkNotNull(
        PrintModule.provideConnection(dataSourceStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConnectionSource> create(Provider<DefaultDataSourceStore> dataSourceStoreProvider) {
    return new PrintModule_ProvideConnectionFactory(dataSourceStoreProvider);
  }
}
