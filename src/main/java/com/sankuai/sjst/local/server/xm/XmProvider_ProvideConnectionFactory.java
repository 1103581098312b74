package com.sankuai.sjst.local.server.xm;

import com.j256.ormlite.support.c;
import com.sankuai.sjst.local.server.db.datasource.store.DefaultDataSourceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XmProvider_ProvideConnectionFactory implements Factory<c> {
  private final Provider<DefaultDataSourceStore> dataSourceStoreProvider;

  public XmProvider_ProvideConnectionFactory(Provider<DefaultDataSourceStore> dataSourceStoreProvider) {
    this.dataSourceStoreProvider = dataSourceStoreProvider;
  }

  @Override
  public c get() {
    return Preconditions.checkNotNull(
        XmProvider.provideConnection(dataSourceStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<c> create(
      Provider<DefaultDataSourceStore> dataSourceStoreProvider) {
    return new XmProvider_ProvideConnectionFactory(dataSourceStoreProvider);
  }
}
