/*
 * Supplies OrderServiceFeeDao by passing the "Order" ConnectionSource from its provider to
 * OrderModule.provideOrderServiceFeeDao, which attaches the connection, the SyncDaoObserver and
 * the DaoInterceptor.
 */
package com.sankuai.sjst.module;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderServiceFeeDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideOrderServiceFeeDaoFactory implements Factory<OrderServiceFeeDao> {
  private final Provider<ConnectionSource> connectionSourceProvider;

  public OrderModule_ProvideOrderServiceFeeDaoFactory(Provider<ConnectionSource> connectionSourceProvider) {
    // This check runs only when assertions are enabled.
    assert connectionSourceProvider != null;
    this.connectionSourceProvider = connectionSourceProvider;
  }

  @Override
  public OrderServiceFeeDao get() {
    // Fetches a connection and calls the module method on every call, with no caching here; a null
    // DAO throws NullPointerException with this message.
    return Preconditions.checkNotNull(OrderModule.provideOrderServiceFeeDao(connectionSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderServiceFeeDao> create(Provider<ConnectionSource> connectionSourceProvider) {
    return new OrderModule_ProvideOrderServiceFeeDaoFactory(connectionSourceProvider);
  }
}
