/*
 * Supplies OrderLogDao by handing the ConnectionSource from its provider to
 * OrderModule.provideOrderLogDao, which wires the connection, the observer and the interceptor.
 */
package com.sankuai.sjst.module;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderLogDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideOrderLogDaoFactory implements Factory<OrderLogDao> {
  private final Provider<ConnectionSource> connectionSourceProvider;

  public OrderModule_ProvideOrderLogDaoFactory(Provider<ConnectionSource> connectionSourceProvider) {
    // This check is effective only with assertions enabled.
    assert connectionSourceProvider != null;
    this.connectionSourceProvider = connectionSourceProvider;
  }

  @Override
  public OrderLogDao get() {
    // Each call goes through the provider and the module method again without caching; a null
    // return raises NullPointerException.
    return Preconditions.checkNotNull(OrderModule.provideOrderLogDao(connectionSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderLogDao> create(Provider<ConnectionSource> connectionSourceProvider) {
    return new OrderModule_ProvideOrderLogDaoFactory(connectionSourceProvider);
  }
}
