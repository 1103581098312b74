/*
 * Injects OrderOrderChargeBackLsRpcApi's service field from a Provider of OrderManagerSyncApi. The
 * provider is wrapped in DoubleCheck.lazy, so it is invoked at most once per injected instance, on
 * the first service.get(). injectMembers uses the provider held since construction, while
 * injectService takes one as an argument.
 */
package com.sankuai.sjst.rms.ls.order.rpc;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class OrderOrderChargeBackLsRpcApi_MembersInjector implements MembersInjector<OrderOrderChargeBackLsRpcApi> {
  private final Provider<OrderManagerSyncApi> serviceProvider;

  public OrderOrderChargeBackLsRpcApi_MembersInjector(Provider<OrderManagerSyncApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<OrderOrderChargeBackLsRpcApi> create(Provider<OrderManagerSyncApi> serviceProvider) {
    return new OrderOrderChargeBackLsRpcApi_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(OrderOrderChargeBackLsRpcApi instance) {
    // Null instances are rejected with an explicit NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call creates a new Lazy, so separately injected instances share a cached service only
    // if the provider itself returns the same object.
    instance.service = DoubleCheck.lazy(serviceProvider);
  }

  public static void injectService(OrderOrderChargeBackLsRpcApi instance, Provider<OrderManagerSyncApi> serviceProvider) {
    instance.service = DoubleCheck.lazy(serviceProvider);
  }
}
