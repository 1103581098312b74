/*
 * Dagger factory for CashierConfigDao. Each get() fetches the Config connection source from its
 * provider and passes it to ConfigModule.provideCashierConfigDao. It keeps no instance itself, and
 * a null DAO causes a NullPointerException.
 */
package com.sankuai.sjst.module;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.rms.ls.config.db.dao.CashierConfigDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideCashierConfigDaoFactory implements Factory<CashierConfigDao> {
  private final Provider<ConnectionSource> connectionProvider;

  public ConfigModule_ProvideCashierConfigDaoFactory(Provider<ConnectionSource> connectionProvider) {
    // Checked only when the JVM runs with assertions enabled; otherwise a null provider fails
    // later, in get().
    assert connectionProvider != null;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public CashierConfigDao get() {
    return Preconditions.checkNotNull(ConfigModule.provideCashierConfigDao(connectionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CashierConfigDao> create(Provider<ConnectionSource> connectionProvider) {
    return new ConfigModule_ProvideCashierConfigDaoFactory(connectionProvider);
  }
}
