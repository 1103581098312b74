/*
 * Supplies OrderGoodsDao by giving the ConnectionSource from its provider to
 * OrderModule.provideOrderGoodsDao, which sets the connection, the observer and the interceptor.
 */
package com.sankuai.sjst.module;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderGoodsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideOrderGoodsDaoFactory implements Factory<OrderGoodsDao> {
  private final Provider<ConnectionSource> connectionSourceProvider;

  public OrderModule_ProvideOrderGoodsDaoFactory(Provider<ConnectionSource> connectionSourceProvider) {
    // This check applies only with assertions enabled.
    assert connectionSourceProvider != null;
    this.connectionSourceProvider = connectionSourceProvider;
  }

  @Override
  public OrderGoodsDao get() {
    // Builds a new DAO through the module method on every call, with no caching in this factory; a
    // null return throws NullPointerException.
    return Preconditions.checkNotNull(OrderModule.provideOrderGoodsDao(connectionSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderGoodsDao> create(Provider<ConnectionSource> connectionSourceProvider) {
    return new OrderModule_ProvideOrderGoodsDaoFactory(connectionSourceProvider);
  }
}
