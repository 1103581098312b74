/*
 * Sets the four injected fields of an OrderManager from Dagger providers. The constructor or
 * create stores one provider per dependency. injectMembers then rejects a null target and assigns
 * each field from its provider's get(). The static methods below set a single field each from a
 * provider passed in. The target's fields must be reachable from this package, which holds for
 * OrderManager's package-private and public fields.
 */
package com.sankuai.sjst.rms.ls.order.manager;

import com.sankuai.sjst.rms.ls.order.event.service.TradeEventService;
import com.sankuai.sjst.rms.ls.order.remote.PushRemote;
import com.sankuai.sjst.rms.ls.order.service.OrderManageService;
import com.sankuai.sjst.rms.ls.order.service.OrderService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderManager_MembersInjector implements MembersInjector<OrderManager> {
  /**
   * Providers are stored rather than resolved values, so each dependency is obtained only when
   * injectMembers runs.
   */
  private final Provider<OrderManageService> orderManageServiceProvider;

  private final Provider<PushRemote> pushRemoteProvider;

  private final Provider<OrderService> orderServiceProvider;

  private final Provider<TradeEventService> tradeEventServiceProvider;

  public OrderManager_MembersInjector(
      Provider<OrderManageService> orderManageServiceProvider,
      Provider<PushRemote> pushRemoteProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<TradeEventService> tradeEventServiceProvider) {
    // These checks run only with Java assertions enabled; otherwise a null provider surfaces later
    // as a NullPointerException in injectMembers.
    assert orderManageServiceProvider != null;
    this.orderManageServiceProvider = orderManageServiceProvider;
    assert pushRemoteProvider != null;
    this.pushRemoteProvider = pushRemoteProvider;
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
    assert tradeEventServiceProvider != null;
    this.tradeEventServiceProvider = tradeEventServiceProvider;
  }

  public static MembersInjector<OrderManager> create(
      Provider<OrderManageService> orderManageServiceProvider,
      Provider<PushRemote> pushRemoteProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<TradeEventService> tradeEventServiceProvider) {
    return new OrderManager_MembersInjector(
        orderManageServiceProvider,
        pushRemoteProvider,
        orderServiceProvider,
        tradeEventServiceProvider);
  }

  @Override
  public void injectMembers(OrderManager instance) {
    // Fails fast on a null target, before any provider's get() is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() anew; whether repeated calls return the same object depends on
    // each provider's scope. If one get() throws, the fields already assigned stay set.
    instance.orderManageService = orderManageServiceProvider.get();
    instance.pushRemote = pushRemoteProvider.get();
    instance.orderService = orderServiceProvider.get();
    instance.tradeEventService = tradeEventServiceProvider.get();
  }

  /**
   * Single-field setter with no null check, so a null instance throws a NullPointerException at
   * the assignment.
   */
  public static void injectPushRemote(
      OrderManager instance, Provider<PushRemote> pushRemoteProvider) {
    instance.pushRemote = pushRemoteProvider.get();
  }

  public static void injectOrderService(
      OrderManager instance, Provider<OrderService> orderServiceProvider) {
    instance.orderService = orderServiceProvider.get();
  }

  public static void injectTradeEventService(
      OrderManager instance, Provider<TradeEventService> tradeEventServiceProvider) {
    instance.tradeEventService = tradeEventServiceProvider.get();
  }
}
