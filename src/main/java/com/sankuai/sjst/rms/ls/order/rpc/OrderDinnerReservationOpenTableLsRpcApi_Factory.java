/*
 * Supplies OrderDinnerReservationOpenTableLsRpcApi instances. Each get builds the object with its
 * no-argument constructor, then passes it to the held members injector so that the service field
 * is set before the object is returned. The static create method only wraps an injector in a new
 * factory.
 */
package com.sankuai.sjst.rms.ls.order.rpc;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderDinnerReservationOpenTableLsRpcApi_Factory implements Factory<OrderDinnerReservationOpenTableLsRpcApi> {
  private final MembersInjector<OrderDinnerReservationOpenTableLsRpcApi> orderDinnerReservationOpenTableLsRpcApiMembersInjector;

  public OrderDinnerReservationOpenTableLsRpcApi_Factory(
      MembersInjector<OrderDinnerReservationOpenTableLsRpcApi> orderDinnerReservationOpenTableLsRpcApiMembersInjector) {
    this.orderDinnerReservationOpenTableLsRpcApiMembersInjector = orderDinnerReservationOpenTableLsRpcApiMembersInjector;
  }

  @Override
  public OrderDinnerReservationOpenTableLsRpcApi get() {
    // handle dereferences service, so injection must finish before the instance is used.
    // injectMembers returns the same object it was given, after injection.
    return MembersInjectors.injectMembers(orderDinnerReservationOpenTableLsRpcApiMembersInjector, new OrderDinnerReservationOpenTableLsRpcApi());
  }

  public static Factory<OrderDinnerReservationOpenTableLsRpcApi> create(
      MembersInjector<OrderDinnerReservationOpenTableLsRpcApi> orderDinnerReservationOpenTableLsRpcApiMembersInjector) {
    return new OrderDinnerReservationOpenTableLsRpcApi_Factory(orderDinnerReservationOpenTableLsRpcApiMembersInjector);
  }
}
