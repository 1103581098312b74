/*
 * Supplies OrderPayDao by giving the ConnectionSource from its provider to
 * OrderModule.provideOrderPayDao, which sets the connection, the sync observer and the
 * interceptor.
 */
package com.sankuai.sjst.module;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderPayDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideOrderPayDaoFactory implements Factory<OrderPayDao> {
  private final Provider<ConnectionSource> connectionSourceProvider;

  public OrderModule_ProvideOrderPayDaoFactory(Provider<ConnectionSource> connectionSourceProvider) {
    // This check runs only when the JVM enables assertions.
    assert connectionSourceProvider != null;
    this.connectionSourceProvider = connectionSourceProvider;
  }

  @Override
  public OrderPayDao get() {
    // This factory caches nothing, so every call builds through the module method; a null DAO
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(OrderModule.provideOrderPayDao(connectionSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderPayDao> create(Provider<ConnectionSource> connectionSourceProvider) {
    return new OrderModule_ProvideOrderPayDaoFactory(connectionSourceProvider);
  }
}
