/*
 * Supplies an OrderStaffDao on demand: each get() draws a ConnectionSource from the stored
 * provider, passes it to OrderModule.provideOrderStaffDao, and returns that result after a null
 * check.
 */
package com.sankuai.sjst.module;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderStaffDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideOrderStaffDaoFactory implements Factory<OrderStaffDao> {
  private final Provider<ConnectionSource> connectionSourceProvider;

  public OrderModule_ProvideOrderStaffDaoFactory(Provider<ConnectionSource> connectionSourceProvider) {
    // This assert runs only with JVM assertions enabled; otherwise a null provider shows up later
    // as a NullPointerException inside get().
    assert connectionSourceProvider != null;
    this.connectionSourceProvider = connectionSourceProvider;
  }

  @Override
  public OrderStaffDao get() {
    return Preconditions.checkNotNull(
        OrderModule.provideOrderStaffDao(connectionSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderStaffDao> create(Provider<ConnectionSource> connectionSourceProvider) {
    return new OrderModule_ProvideOrderStaffDaoFactory(connectionSourceProvider);
  }
}
