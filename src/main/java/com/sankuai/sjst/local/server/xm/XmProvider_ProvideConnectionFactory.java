/*
 * Builds the Xm connection source on demand by fetching the data store from its provider and
 * calling XmProvider.provideConnection.
 */
package com.sankuai.sjst.local.server.xm;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.local.server.db.datasource.store.DefaultDataSourceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XmProvider_ProvideConnectionFactory implements Factory<ConnectionSource> {
  private final Provider<DefaultDataSourceStore> dataSourceStoreProvider;

  public XmProvider_ProvideConnectionFactory(Provider<DefaultDataSourceStore> dataSourceStoreProvider) {
    this.dataSourceStoreProvider = dataSourceStoreProvider;
  }

  @Override
  public ConnectionSource get() {
    // Each get asks the provider for the store again. A null result fails with a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        XmProvider.provideConnection(dataSourceStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConnectionSource> create(
      Provider<DefaultDataSourceStore> dataSourceStoreProvider) {
    return new XmProvider_ProvideConnectionFactory(dataSourceStoreProvider);
  }
}
