/*
 * Supplies OrderDiscountDao by handing the ConnectionSource from its provider to
 * OrderModule.provideOrderDiscountDao, which attaches the connection, the SyncDaoObserver and the
 * DaoInterceptor.
 */
package com.sankuai.sjst.module;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderDiscountDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideOrderDiscountDaoFactory implements Factory<OrderDiscountDao> {
  private final Provider<ConnectionSource> connectionSourceProvider;

  public OrderModule_ProvideOrderDiscountDaoFactory(Provider<ConnectionSource> connectionSourceProvider) {
    // This check runs only when the JVM enables assertions.
    assert connectionSourceProvider != null;
    this.connectionSourceProvider = connectionSourceProvider;
  }

  @Override
  public OrderDiscountDao get() {
    // Every call reads the provider again and re-invokes the module method; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(OrderModule.provideOrderDiscountDao(connectionSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderDiscountDao> create(Provider<ConnectionSource> connectionSourceProvider) {
    return new OrderModule_ProvideOrderDiscountDaoFactory(connectionSourceProvider);
  }
}
