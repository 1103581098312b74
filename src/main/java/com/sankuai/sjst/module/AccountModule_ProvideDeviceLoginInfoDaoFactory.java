/*
 * Dagger factory for DeviceLoginInfoDao. It takes a ConnectionSource from its provider and passes
 * it to AccountModule.provideDeviceLoginInfoDao, which builds and wires a fresh DAO.
 */
package com.sankuai.sjst.module;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.rms.ls.login.db.dao.DeviceLoginInfoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideDeviceLoginInfoDaoFactory
    implements Factory<DeviceLoginInfoDao> {
  private final Provider<ConnectionSource> connectionSourceProvider;

  public AccountModule_ProvideDeviceLoginInfoDaoFactory(
      Provider<ConnectionSource> connectionSourceProvider) {
    assert connectionSourceProvider != null;
    this.connectionSourceProvider = connectionSourceProvider;
  }

  /**
   * No DAO is kept here, so each get() builds another DAO with its own observer and interceptor. A
   * null result throws a NullPointerException with the message below.
   */
  @Override
  public DeviceLoginInfoDao get() {
    return
        Preconditions.checkNotNull(
            AccountModule.provideDeviceLoginInfoDao(connectionSourceProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceLoginInfoDao> create(
      Provider<ConnectionSource> connectionSourceProvider) {
    return new AccountModule_ProvideDeviceLoginInfoDaoFactory(connectionSourceProvider);
  }
}
