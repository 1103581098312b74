package com.sankuai.sjst.local.server.xm;

import com.j256.ormlite.support.c;
import com.sankuai.sjst.local.server.xm.db.XmUserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XmProvider_ProvideTableDaoFactory implements Factory<XmUserDao> {
  private final Provider<c> connectionSourceProvider;

  public XmProvider_ProvideTableDaoFactory(Provider<c> connectionSourceProvider) {
    this.connectionSourceProvider = connectionSourceProvider;
  }

  @Override
  public XmUserDao get() {
    return Preconditions.checkNotNull(
        XmProvider.provideTableDao(connectionSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<XmUserDao> create(Provider<c> connectionSourceProvider) {
    return new XmProvider_ProvideTableDaoFactory(connectionSourceProvider);
  }
}
