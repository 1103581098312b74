/*
 * Supplies OrderOrderChargeBackLsRpcApi instances. Each get constructs a fresh object and injects
 * its service field through the held members injector before returning it. create wraps an
 * injector in a new factory.
 */
package com.sankuai.sjst.rms.ls.order.rpc;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderOrderChargeBackLsRpcApi_Factory implements Factory<OrderOrderChargeBackLsRpcApi> {
  private final MembersInjector<OrderOrderChargeBackLsRpcApi> orderOrderChargeBackLsRpcApiMembersInjector;

  public OrderOrderChargeBackLsRpcApi_Factory(
      MembersInjector<OrderOrderChargeBackLsRpcApi> orderOrderChargeBackLsRpcApiMembersInjector) {
    this.orderOrderChargeBackLsRpcApiMembersInjector = orderOrderChargeBackLsRpcApiMembersInjector;
  }

  @Override
  public OrderOrderChargeBackLsRpcApi get() {
    // A new object is created on every call. injectMembers hands back that same object once its
    // service field is set.
    return MembersInjectors.injectMembers(orderOrderChargeBackLsRpcApiMembersInjector, new OrderOrderChargeBackLsRpcApi());
  }

  public static Factory<OrderOrderChargeBackLsRpcApi> create(
      MembersInjector<OrderOrderChargeBackLsRpcApi> orderOrderChargeBackLsRpcApiMembersInjector) {
    return new OrderOrderChargeBackLsRpcApi_Factory(orderOrderChargeBackLsRpcApiMembersInjector);
  }
}
