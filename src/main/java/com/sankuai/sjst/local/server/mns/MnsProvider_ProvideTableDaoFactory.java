/*
 * Dagger factory for MsgDao: each get() takes a connection source from the provider, calls
 * MnsProvider.provideTableDao and rejects a null result.
 */
package com.sankuai.sjst.local.server.mns;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.local.server.mns.db.MsgDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MnsProvider_ProvideTableDaoFactory implements Factory<MsgDao> {
  private final Provider<ConnectionSource> connectionSourceProvider;

  public MnsProvider_ProvideTableDaoFactory(Provider<ConnectionSource> connectionSourceProvider) {
    this.connectionSourceProvider = connectionSourceProvider;
  }

  @Override
  public MsgDao get() {
    return Preconditions.checkNotNull(
        MnsProvider.provideTableDao(connectionSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MsgDao> create(Provider<ConnectionSource> connectionSourceProvider) {
    return new MnsProvider_ProvideTableDaoFactory(connectionSourceProvider);
  }
}
