/*
 * Delivers a GoodsSalePlanTimeIntervalDao to the injector. Every get() reads a ConnectionSource
 * from its provider and builds the DAO through GoodsModule.provideGoodsSalePlanTimeIntervalDao,
 * throwing NullPointerException if that returns null.
 */
package com.sankuai.sjst.module;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.rms.ls.goods.db.dao.GoodsSalePlanTimeIntervalDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoodsModule_ProvideGoodsSalePlanTimeIntervalDaoFactory implements Factory<GoodsSalePlanTimeIntervalDao> {
  /**
   * Not read until get(), so constructing the factory does not ask for a connection source.
   */
  private final Provider<ConnectionSource> connectionSourceProvider;

  public GoodsModule_ProvideGoodsSalePlanTimeIntervalDaoFactory(
      Provider<ConnectionSource> connectionSourceProvider) {
    assert connectionSourceProvider != null;
    this.connectionSourceProvider = connectionSourceProvider;
  }

  @Override
  public GoodsSalePlanTimeIntervalDao get() {
    // The message names the rule that was broken: the module method is not marked @Nullable.
    return Preconditions.checkNotNull(
        GoodsModule.provideGoodsSalePlanTimeIntervalDao(connectionSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoodsSalePlanTimeIntervalDao> create(Provider<ConnectionSource> connectionSourceProvider) {
    return new GoodsModule_ProvideGoodsSalePlanTimeIntervalDaoFactory(connectionSourceProvider);
  }
}
