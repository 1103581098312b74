/*
 * Fills OrderPickupController's injected fields from two providers: injectMembers sets
 * orderManageService and then pushRemote, calling get on each provider at that moment, while the
 * static inject methods set one field at a time from a given provider.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.rms.ls.order.remote.PushRemote;
import com.sankuai.sjst.rms.ls.order.service.OrderManageService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPickupController_MembersInjector
    implements MembersInjector<OrderPickupController> {
  private final Provider<OrderManageService> orderManageServiceProvider;

  private final Provider<PushRemote> pushRemoteProvider;

  public OrderPickupController_MembersInjector(
      Provider<OrderManageService> orderManageServiceProvider,
      Provider<PushRemote> pushRemoteProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider is stored and
    // would fail only when get is called on it.
    assert orderManageServiceProvider != null;
    this.orderManageServiceProvider = orderManageServiceProvider;
    assert pushRemoteProvider != null;
    this.pushRemoteProvider = pushRemoteProvider;
  }

  public static MembersInjector<OrderPickupController> create(
      Provider<OrderManageService> orderManageServiceProvider,
      Provider<PushRemote> pushRemoteProvider) {
    return new OrderPickupController_MembersInjector(
        orderManageServiceProvider, pushRemoteProvider);
  }

  @Override
  public void injectMembers(OrderPickupController instance) {
    // A null instance is rejected with a NullPointerException before either provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.orderManageService = orderManageServiceProvider.get();
    instance.pushRemote = pushRemoteProvider.get();
  }

  /**
   * Unlike injectMembers, these static methods do not check instance for null, so a null instance
   * fails on the field assignment itself.
   */
  public static void injectOrderManageService(
      OrderPickupController instance, Provider<OrderManageService> orderManageServiceProvider) {
    instance.orderManageService = orderManageServiceProvider.get();
  }

  public static void injectPushRemote(
      OrderPickupController instance, Provider<PushRemote> pushRemoteProvider) {
    instance.pushRemote = pushRemoteProvider.get();
  }
}
