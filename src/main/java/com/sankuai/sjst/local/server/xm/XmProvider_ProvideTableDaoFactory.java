/*
 * Produces XmUserDao instances by resolving a connection source from its provider and passing it
 * to XmProvider.provideTableDao.
 */
package com.sankuai.sjst.local.server.xm;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.local.server.xm.db.XmUserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XmProvider_ProvideTableDaoFactory implements Factory<XmUserDao> {
  private final Provider<ConnectionSource> connectionSourceProvider;

  public XmProvider_ProvideTableDaoFactory(Provider<ConnectionSource> connectionSourceProvider) {
    this.connectionSourceProvider = connectionSourceProvider;
  }

  @Override
  public XmUserDao get() {
    // Every get creates a new DAO with a freshly resolved connection source; a null return is
    // rejected with a NullPointerException.
    return Preconditions.checkNotNull(
        XmProvider.provideTableDao(connectionSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<XmUserDao> create(Provider<ConnectionSource> connectionSourceProvider) {
    return new XmProvider_ProvideTableDaoFactory(connectionSourceProvider);
  }
}
