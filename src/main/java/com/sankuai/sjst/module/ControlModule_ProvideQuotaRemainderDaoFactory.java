/*
 * Dagger factory for QuotaRemainderDao. Each get() takes the Control connection source from its
 * provider and passes it to ControlModule.provideQuotaRemainderDao. It keeps no instance, and a
 * null DAO triggers a NullPointerException.
 */
package com.sankuai.sjst.module;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.rms.ls.control.db.dao.QuotaRemainderDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControlModule_ProvideQuotaRemainderDaoFactory implements Factory<QuotaRemainderDao> {
  private final Provider<ConnectionSource> connectionProvider;

  public ControlModule_ProvideQuotaRemainderDaoFactory(Provider<ConnectionSource> connectionProvider) {
    // Enforced only when assertions are enabled; otherwise a null provider fails at the first
    // get().
    assert connectionProvider != null;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public QuotaRemainderDao get() {
    return Preconditions.checkNotNull(ControlModule.provideQuotaRemainderDao(connectionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QuotaRemainderDao> create(Provider<ConnectionSource> connectionProvider) {
    return new ControlModule_ProvideQuotaRemainderDaoFactory(connectionProvider);
  }
}
