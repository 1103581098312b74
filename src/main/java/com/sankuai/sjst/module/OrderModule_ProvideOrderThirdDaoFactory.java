/*
 * Supplies an OrderThirdDao on demand by feeding a ConnectionSource from the stored provider into
 * OrderModule.provideOrderThirdDao.
 */
package com.sankuai.sjst.module;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderThirdDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideOrderThirdDaoFactory implements Factory<OrderThirdDao> {
  private final Provider<ConnectionSource> connectionSourceProvider;

  public OrderModule_ProvideOrderThirdDaoFactory(Provider<ConnectionSource> connectionSourceProvider) {
    assert connectionSourceProvider != null;
    this.connectionSourceProvider = connectionSourceProvider;
  }

  @Override
  public OrderThirdDao get() {
    // The factory keeps no instance, so every get() asks the provider again and calls the module
    // method again; a null result throws NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        OrderModule.provideOrderThirdDao(connectionSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderThirdDao> create(Provider<ConnectionSource> connectionSourceProvider) {
    return new OrderModule_ProvideOrderThirdDaoFactory(connectionSourceProvider);
  }
}
