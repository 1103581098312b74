/*
 * Sets the service field of OrderReleasePayLsRpcApi from a Provider of OrderPaySyncService.
 * injectMembers and injectService both wrap the provider with DoubleCheck.lazy, so the provider is
 * consulted on the first get() and that result is reused afterwards. injectMembers rejects a null
 * instance with an explicit message, while injectService does not check.
 */
package com.sankuai.sjst.rms.ls.order.synchronizer;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class OrderReleasePayLsRpcApi_MembersInjector implements MembersInjector<OrderReleasePayLsRpcApi> {
  private final Provider<OrderPaySyncService> serviceProvider;

  public OrderReleasePayLsRpcApi_MembersInjector(Provider<OrderPaySyncService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<OrderReleasePayLsRpcApi> create(Provider<OrderPaySyncService> serviceProvider) {
    return new OrderReleasePayLsRpcApi_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(OrderReleasePayLsRpcApi instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injected instance gets its own Lazy, so two instances share a service only if the
    // provider returns the same object.
    instance.service = DoubleCheck.lazy(serviceProvider);
  }

  /**
   * Static form for an existing instance. A null instance fails with NullPointerException at the
   * field assignment.
   */
  public static void injectService(OrderReleasePayLsRpcApi instance,
      Provider<OrderPaySyncService> serviceProvider) {
    instance.service = DoubleCheck.lazy(serviceProvider);
  }
}
