/*
 * Sets the service field of OrderDinnerReservationOpenTableLsRpcApi from a Provider of
 * OrderReservationOpenTableApi. Both injectMembers and the static injectService wrap the provider
 * in DoubleCheck.lazy, so the field holds a Lazy that calls the provider at most once and caches
 * the result. injectService takes its provider as an argument instead of using the stored one.
 */
package com.sankuai.sjst.rms.ls.order.rpc;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class OrderDinnerReservationOpenTableLsRpcApi_MembersInjector implements MembersInjector<OrderDinnerReservationOpenTableLsRpcApi> {
  private final Provider<OrderReservationOpenTableApi> serviceProvider;

  public OrderDinnerReservationOpenTableLsRpcApi_MembersInjector(Provider<OrderReservationOpenTableApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<OrderDinnerReservationOpenTableLsRpcApi> create(Provider<OrderReservationOpenTableApi> serviceProvider) {
    return new OrderDinnerReservationOpenTableLsRpcApi_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(OrderDinnerReservationOpenTableLsRpcApi instance) {
    // A null instance fails fast with a descriptive NullPointerException instead of failing at the
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is protected and this injector shares its package, which is what permits this
    // direct assignment.
    instance.service = DoubleCheck.lazy(serviceProvider);
  }

  public static void injectService(OrderDinnerReservationOpenTableLsRpcApi instance, Provider<OrderReservationOpenTableApi> serviceProvider) {
    instance.service = DoubleCheck.lazy(serviceProvider);
  }
}
