/*
 * Provides GoodsSalePlanTotalDao for injection by passing the ConnectionSource from its provider
 * to GoodsModule.provideGoodsSalePlanTotalDao and checking that the result is non-null.
 */
package com.sankuai.sjst.module;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.rms.ls.goods.db.dao.GoodsSalePlanTotalDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoodsModule_ProvideGoodsSalePlanTotalDaoFactory implements Factory<GoodsSalePlanTotalDao> {
  private final Provider<ConnectionSource> connectionSourceProvider;

  public GoodsModule_ProvideGoodsSalePlanTotalDaoFactory(Provider<ConnectionSource> connectionSourceProvider) {
    // Active only with assertions enabled; otherwise a null provider fails with
    // NullPointerException at get().
    assert connectionSourceProvider != null;
    this.connectionSourceProvider = connectionSourceProvider;
  }

  @Override
  public GoodsSalePlanTotalDao get() {
    // Each call runs the module method again, since this class caches nothing.
    return Preconditions.checkNotNull(
        GoodsModule.provideGoodsSalePlanTotalDao(connectionSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoodsSalePlanTotalDao> create(Provider<ConnectionSource> connectionSourceProvider) {
    return new GoodsModule_ProvideGoodsSalePlanTotalDaoFactory(connectionSourceProvider);
  }
}
