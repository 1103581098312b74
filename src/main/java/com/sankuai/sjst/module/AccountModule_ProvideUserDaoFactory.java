/*
 * Dagger factory for UserDao. It passes the ConnectionSource from its provider to
 * AccountModule.provideUserDao, which returns a DAO already bound, observed and intercepted.
 */
package com.sankuai.sjst.module;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.rms.ls.login.db.dao.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final Provider<ConnectionSource> connectionSourceProvider;

  public AccountModule_ProvideUserDaoFactory(Provider<ConnectionSource> connectionSourceProvider) {
    assert connectionSourceProvider != null;
    this.connectionSourceProvider = connectionSourceProvider;
  }

  /**
   * Builds a new UserDao on each call, since this factory keeps no instance. A null result throws
   * a NullPointerException with the message below.
   */
  @Override
  public UserDao get() {
    return
        Preconditions.checkNotNull(
            AccountModule.provideUserDao(connectionSourceProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserDao> create(Provider<ConnectionSource> connectionSourceProvider) {
    return new AccountModule_ProvideUserDaoFactory(connectionSourceProvider);
  }
}
