/*
 * Fills the injected orderSyncService field of an OrderDataSyncTask from a provider, through
 * either injectMembers or the static helper; the factory calls injectMembers right after
 * constructing each task.
 */
package com.sankuai.sjst.rms.ls.order.sync;

import com.sankuai.sjst.rms.ls.order.service.OrderSyncService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDataSyncTask_MembersInjector
    implements MembersInjector<OrderDataSyncTask> {
  private final Provider<OrderSyncService> orderSyncServiceProvider;

  public OrderDataSyncTask_MembersInjector(
      Provider<OrderSyncService> orderSyncServiceProvider) {
    assert orderSyncServiceProvider != null;
    this.orderSyncServiceProvider = orderSyncServiceProvider;
  }

  public static MembersInjector<OrderDataSyncTask> create(
      Provider<OrderSyncService> orderSyncServiceProvider) {
    return new OrderDataSyncTask_MembersInjector(orderSyncServiceProvider);
  }

  @Override
  public void injectMembers(OrderDataSyncTask instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so whether tasks share one service depends on that
    // provider.
    instance.orderSyncService = orderSyncServiceProvider.get();
  }

  public static void injectOrderSyncService(
      OrderDataSyncTask instance, Provider<OrderSyncService> orderSyncServiceProvider) {
    instance.orderSyncService = orderSyncServiceProvider.get();
  }
}
