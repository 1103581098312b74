/*
 * Dagger factory for LinkedVersionConfigDao. It feeds the ConnectionSource from its provider into
 * AccountModule.provideLinkedVersionConfigDao and returns the DAO that method builds and wires.
 */
package com.sankuai.sjst.module;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.rms.ls.login.db.dao.LinkedVersionConfigDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideLinkedVersionConfigDaoFactory
    implements Factory<LinkedVersionConfigDao> {
  private final Provider<ConnectionSource> connectionSourceProvider;

  public AccountModule_ProvideLinkedVersionConfigDaoFactory(
      Provider<ConnectionSource> connectionSourceProvider) {
    assert connectionSourceProvider != null;
    this.connectionSourceProvider = connectionSourceProvider;
  }

  /**
   * Each call fetches the connection source again and builds a new DAO, because no instance is
   * stored here. A null return from the module method is turned into a NullPointerException.
   */
  @Override
  public LinkedVersionConfigDao get() {
    return
        Preconditions.checkNotNull(
            AccountModule.provideLinkedVersionConfigDao(connectionSourceProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LinkedVersionConfigDao> create(
      Provider<ConnectionSource> connectionSourceProvider) {
    return new AccountModule_ProvideLinkedVersionConfigDaoFactory(connectionSourceProvider);
  }
}
