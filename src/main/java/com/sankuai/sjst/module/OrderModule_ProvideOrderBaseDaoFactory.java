/*
 * Supplies OrderBaseDao by taking the "Order" ConnectionSource from its provider and calling
 * OrderModule.provideOrderBaseDao, which attaches the connection, the observer and the
 * interceptor.
 */
package com.sankuai.sjst.module;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderBaseDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideOrderBaseDaoFactory implements Factory<OrderBaseDao> {
  private final Provider<ConnectionSource> connectionSourceProvider;

  public OrderModule_ProvideOrderBaseDaoFactory(Provider<ConnectionSource> connectionSourceProvider) {
    // This check runs only when assertions are enabled.
    assert connectionSourceProvider != null;
    this.connectionSourceProvider = connectionSourceProvider;
  }

  @Override
  public OrderBaseDao get() {
    // Pulls a connection on every call and caches no DAO; a null return throws
    // NullPointerException.
    return Preconditions.checkNotNull(OrderModule.provideOrderBaseDao(connectionSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderBaseDao> create(Provider<ConnectionSource> connectionSourceProvider) {
    return new OrderModule_ProvideOrderBaseDaoFactory(connectionSourceProvider);
  }
}
