/*
 * Supplies OrderBatchDao by passing the ConnectionSource from its provider to
 * OrderModule.provideOrderBatchDao, which wires the connection, the sync observer and the
 * interceptor.
 */
package com.sankuai.sjst.module;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderBatchDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideOrderBatchDaoFactory implements Factory<OrderBatchDao> {
  private final Provider<ConnectionSource> connectionSourceProvider;

  public OrderModule_ProvideOrderBatchDaoFactory(Provider<ConnectionSource> connectionSourceProvider) {
    // This check is effective only with assertions enabled.
    assert connectionSourceProvider != null;
    this.connectionSourceProvider = connectionSourceProvider;
  }

  @Override
  public OrderBatchDao get() {
    // Nothing is cached here, so each call builds through the module method again; a null DAO
    // raises NullPointerException.
    return Preconditions.checkNotNull(OrderModule.provideOrderBatchDao(connectionSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderBatchDao> create(Provider<ConnectionSource> connectionSourceProvider) {
    return new OrderModule_ProvideOrderBatchDaoFactory(connectionSourceProvider);
  }
}
