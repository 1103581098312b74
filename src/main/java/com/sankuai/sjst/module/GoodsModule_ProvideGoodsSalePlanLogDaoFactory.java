/*
 * Produces a GoodsSalePlanLogDao for Dagger by feeding the ConnectionSource from its provider into
 * GoodsModule.provideGoodsSalePlanLogDao and rejecting a null result.
 */
package com.sankuai.sjst.module;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.rms.ls.goods.db.dao.GoodsSalePlanLogDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoodsModule_ProvideGoodsSalePlanLogDaoFactory implements Factory<GoodsSalePlanLogDao> {
  /**
   * Read on each get(), so the connection source in use is whatever the provider returns at that
   * moment.
   */
  private final Provider<ConnectionSource> connectionSourceProvider;

  public GoodsModule_ProvideGoodsSalePlanLogDaoFactory(Provider<ConnectionSource> connectionSourceProvider) {
    assert connectionSourceProvider != null;
    this.connectionSourceProvider = connectionSourceProvider;
  }

  @Override
  public GoodsSalePlanLogDao get() {
    return Preconditions.checkNotNull(
        GoodsModule.provideGoodsSalePlanLogDao(connectionSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; this is the static way to build the factory.
   */
  public static Factory<GoodsSalePlanLogDao> create(Provider<ConnectionSource> connectionSourceProvider) {
    return new GoodsModule_ProvideGoodsSalePlanLogDaoFactory(connectionSourceProvider);
  }
}
