/*
 * Turns GoodsModule.provideGoodsSaleStatusDao into a Factory. get() takes a ConnectionSource from
 * the stored provider, builds a GoodsSaleStatusDao from it and rejects a null DAO with
 * NullPointerException.
 */
package com.sankuai.sjst.module;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.rms.ls.goods.db.dao.GoodsSaleStatusDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoodsModule_ProvideGoodsSaleStatusDaoFactory implements Factory<GoodsSaleStatusDao> {
  /**
   * The only state; fixed at construction and read on every get().
   */
  private final Provider<ConnectionSource> connectionSourceProvider;

  public GoodsModule_ProvideGoodsSaleStatusDaoFactory(Provider<ConnectionSource> connectionSourceProvider) {
    assert connectionSourceProvider != null;
    this.connectionSourceProvider = connectionSourceProvider;
  }

  @Override
  public GoodsSaleStatusDao get() {
    return Preconditions.checkNotNull(
        GoodsModule.provideGoodsSaleStatusDao(connectionSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor.
   */
  public static Factory<GoodsSaleStatusDao> create(Provider<ConnectionSource> connectionSourceProvider) {
    return new GoodsModule_ProvideGoodsSaleStatusDaoFactory(connectionSourceProvider);
  }
}
