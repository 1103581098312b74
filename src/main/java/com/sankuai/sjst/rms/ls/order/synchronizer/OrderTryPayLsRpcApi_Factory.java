/*
 * Dagger factory for OrderTryPayLsRpcApi. get constructs a new instance, then runs the stored
 * members injector to fill its lazy service field. Each call yields a distinct object, so any
 * reuse of one instance must come from the holder of the factory.
 */
package com.sankuai.sjst.rms.ls.order.synchronizer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderTryPayLsRpcApi_Factory implements Factory<OrderTryPayLsRpcApi> {
  private final MembersInjector<OrderTryPayLsRpcApi> orderTryPayLsRpcApiMembersInjector;

  public OrderTryPayLsRpcApi_Factory(MembersInjector<OrderTryPayLsRpcApi> orderTryPayLsRpcApiMembersInjector) {
    this.orderTryPayLsRpcApiMembersInjector = orderTryPayLsRpcApiMembersInjector;
  }

  @Override
  public OrderTryPayLsRpcApi get() {
    // The injector needs an existing object, so construction happens first.
    return MembersInjectors.injectMembers(orderTryPayLsRpcApiMembersInjector, new OrderTryPayLsRpcApi());
  }

  public static Factory<OrderTryPayLsRpcApi> create(MembersInjector<OrderTryPayLsRpcApi> orderTryPayLsRpcApiMembersInjector) {
    return new OrderTryPayLsRpcApi_Factory(orderTryPayLsRpcApiMembersInjector);
  }
}
