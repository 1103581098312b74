/*
 * Yields a GoodsSalePlanDao for injection by taking a ConnectionSource from its provider and
 * handing it to GoodsModule.provideGoodsSalePlanDao on every get() call.
 */
package com.sankuai.sjst.module;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.rms.ls.goods.db.dao.GoodsSalePlanDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoodsModule_ProvideGoodsSalePlanDaoFactory implements Factory<GoodsSalePlanDao> {
  private final Provider<ConnectionSource> connectionSourceProvider;

  public GoodsModule_ProvideGoodsSalePlanDaoFactory(Provider<ConnectionSource> connectionSourceProvider) {
    // Assertion only, so it is skipped unless the JVM enables assertions.
    assert connectionSourceProvider != null;
    this.connectionSourceProvider = connectionSourceProvider;
  }

  @Override
  public GoodsSalePlanDao get() {
    // Checks the module's result, not the connection source; a null DAO throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        GoodsModule.provideGoodsSalePlanDao(connectionSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoodsSalePlanDao> create(Provider<ConnectionSource> connectionSourceProvider) {
    return new GoodsModule_ProvideGoodsSalePlanDaoFactory(connectionSourceProvider);
  }
}
