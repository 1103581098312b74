/*
 * Provides OdcOrderBaseDao. Each get() reads a ConnectionSource from its provider and passes it to
 * OdcModule.provideOdcOrderBaseDao, which binds a new DAO to it with a SyncDaoObserver and the
 * configured interceptor.
 */
package com.sankuai.sjst.module;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.rms.ls.odc.db.dao.OdcOrderBaseDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OdcModule_ProvideOdcOrderBaseDaoFactory implements Factory<OdcOrderBaseDao> {
  private final Provider<ConnectionSource> connectionSourceProvider;

  public OdcModule_ProvideOdcOrderBaseDaoFactory(Provider<ConnectionSource> connectionSourceProvider) {
    // Checked only with assertions on; otherwise a null provider fails at get().
    assert connectionSourceProvider != null;
    this.connectionSourceProvider = connectionSourceProvider;
  }

  @Override
  public OdcOrderBaseDao get() {
    return Preconditions.checkNotNull(
        OdcModule.provideOdcOrderBaseDao(connectionSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OdcOrderBaseDao> create(Provider<ConnectionSource> connectionSourceProvider) {
    // Static form of the constructor.
    return new OdcModule_ProvideOdcOrderBaseDaoFactory(connectionSourceProvider);
  }
}
