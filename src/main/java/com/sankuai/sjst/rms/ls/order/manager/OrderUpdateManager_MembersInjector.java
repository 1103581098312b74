/*
 * Fills the three injected fields of an OrderUpdateManager from javax.inject Providers, acting as
 * the MembersInjector that the factory applies right after construction. The providers are
 * captured once. injectMembers calls get on each of them in field order every time it runs, and
 * the static inject methods set a single field from a given provider.
 */
package com.sankuai.sjst.rms.ls.order.manager;

import com.sankuai.sjst.rms.ls.order.event.service.OrderEventService;
import com.sankuai.sjst.rms.ls.order.remote.PushRemote;
import com.sankuai.sjst.rms.ls.order.service.OrderUpdateService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderUpdateManager_MembersInjector implements MembersInjector<OrderUpdateManager> {
  private final Provider<OrderUpdateService> orderUpdateServiceProvider;

  private final Provider<PushRemote> pushRemoteProvider;

  private final Provider<OrderEventService> orderEventServiceProvider;

  public OrderUpdateManager_MembersInjector(
      Provider<OrderUpdateService> orderUpdateServiceProvider,
      Provider<PushRemote> pushRemoteProvider,
      Provider<OrderEventService> orderEventServiceProvider) {
    // These checks are assert statements and run only when assertions are enabled. Without that
    // flag, a null provider surfaces later, when get is called on it.
    assert orderUpdateServiceProvider != null;
    this.orderUpdateServiceProvider = orderUpdateServiceProvider;
    assert pushRemoteProvider != null;
    this.pushRemoteProvider = pushRemoteProvider;
    assert orderEventServiceProvider != null;
    this.orderEventServiceProvider = orderEventServiceProvider;
  }

  public static MembersInjector<OrderUpdateManager> create(
      Provider<OrderUpdateService> orderUpdateServiceProvider,
      Provider<PushRemote> pushRemoteProvider,
      Provider<OrderEventService> orderEventServiceProvider) {
    return new OrderUpdateManager_MembersInjector(orderUpdateServiceProvider, pushRemoteProvider, orderEventServiceProvider);
  }

  @Override
  public void injectMembers(OrderUpdateManager instance) {
    // A null target fails here, before any provider's get is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.orderUpdateService = orderUpdateServiceProvider.get();
    instance.pushRemote = pushRemoteProvider.get();
    instance.orderEventService = orderEventServiceProvider.get();
  }

  /**
   * Sets just this one field from the provider it is given and ignores the providers stored in any
   * injector.
   */
  public static void injectOrderUpdateService(OrderUpdateManager instance,
      Provider<OrderUpdateService> orderUpdateServiceProvider) {
    instance.orderUpdateService = orderUpdateServiceProvider.get();
  }

  public static void injectPushRemote(OrderUpdateManager instance,
      Provider<PushRemote> pushRemoteProvider) {
    instance.pushRemote = pushRemoteProvider.get();
  }

  public static void injectOrderEventService(OrderUpdateManager instance,
      Provider<OrderEventService> orderEventServiceProvider) {
    instance.orderEventService = orderEventServiceProvider.get();
  }
}
