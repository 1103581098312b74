/*
 * Builds the OdcConfigDao for injection. get() takes a ConnectionSource from its provider and
 * hands it to OdcModule.provideOdcConfigDao, which also registers a SyncDaoObserver and sets the
 * DAO interceptor.
 */
package com.sankuai.sjst.module;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.rms.ls.odc.db.dao.OdcConfigDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OdcModule_ProvideOdcConfigDaoFactory implements Factory<OdcConfigDao> {
  private final Provider<ConnectionSource> connectionSourceProvider;

  public OdcModule_ProvideOdcConfigDaoFactory(Provider<ConnectionSource> connectionSourceProvider) {
    assert connectionSourceProvider != null;
    this.connectionSourceProvider = connectionSourceProvider;
  }

  @Override
  public OdcConfigDao get() {
    // Each call runs that whole setup again on a new DAO; this class holds no instance.
    return Preconditions.checkNotNull(
        OdcModule.provideOdcConfigDao(connectionSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OdcConfigDao> create(Provider<ConnectionSource> connectionSourceProvider) {
    return new OdcModule_ProvideOdcConfigDaoFactory(connectionSourceProvider);
  }
}
