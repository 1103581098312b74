/*
 * Dagger factory for OrderReleasePayLsRpcApi. Each get call builds a new instance with the no-arg
 * constructor, then runs the stored members injector to set its service field, so any
 * single-instance caching is left to whoever holds this factory.
 */
package com.sankuai.sjst.rms.ls.order.synchronizer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderReleasePayLsRpcApi_Factory implements Factory<OrderReleasePayLsRpcApi> {
  private final MembersInjector<OrderReleasePayLsRpcApi> orderReleasePayLsRpcApiMembersInjector;

  public OrderReleasePayLsRpcApi_Factory(MembersInjector<OrderReleasePayLsRpcApi> orderReleasePayLsRpcApiMembersInjector) {
    this.orderReleasePayLsRpcApiMembersInjector = orderReleasePayLsRpcApiMembersInjector;
  }

  @Override
  public OrderReleasePayLsRpcApi get() {
    // Construction must come before injection, because the constructor leaves service unset.
    return MembersInjectors.injectMembers(orderReleasePayLsRpcApiMembersInjector, new OrderReleasePayLsRpcApi());
  }

  public static Factory<OrderReleasePayLsRpcApi> create(MembersInjector<OrderReleasePayLsRpcApi> orderReleasePayLsRpcApiMembersInjector) {
    return new OrderReleasePayLsRpcApi_Factory(orderReleasePayLsRpcApiMembersInjector);
  }
}
