/*
 * Dagger factory for the account ConnectionSource. It pulls a DefaultDataSourceStore from its
 * provider and hands it to AccountModule.provideConnection, throwing a NullPointerException if
 * that method returns null.
 */
package com.sankuai.sjst.module;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.local.server.db.datasource.store.DefaultDataSourceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideConnectionFactory implements Factory<ConnectionSource> {
  private final Provider<DefaultDataSourceStore> dataSourceStoreProvider;

  public AccountModule_ProvideConnectionFactory(
      Provider<DefaultDataSourceStore> dataSourceStoreProvider) {
    // The assert runs only when assertions are enabled. Otherwise a null provider surfaces as a
    // NullPointerException on the first get() instead of here.
    assert dataSourceStoreProvider != null;
    this.dataSourceStoreProvider = dataSourceStoreProvider;
  }

  @Override
  public ConnectionSource get() {
    return
        Preconditions.checkNotNull(
            AccountModule.provideConnection(dataSourceStoreProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConnectionSource> create(
      Provider<DefaultDataSourceStore> dataSourceStoreProvider) {
    return new AccountModule_ProvideConnectionFactory(dataSourceStoreProvider);
  }
}
