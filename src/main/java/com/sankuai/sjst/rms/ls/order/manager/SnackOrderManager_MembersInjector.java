/*
 * Sets the injectable fields of a SnackOrderManager from five providers. create and the
 * constructor only store the providers. injectMembers then takes one value from each provider and
 * writes it to the matching field. orderPayService is declared in SnackOrderManager; the other
 * four fields are not declared there, so they come from its parent OrderManager.
 */
package com.sankuai.sjst.rms.ls.order.manager;

import com.sankuai.sjst.rms.ls.order.event.service.TradeEventService;
import com.sankuai.sjst.rms.ls.order.remote.PushRemote;
import com.sankuai.sjst.rms.ls.order.service.OrderManageService;
import com.sankuai.sjst.rms.ls.order.service.OrderPayService;
import com.sankuai.sjst.rms.ls.order.service.OrderService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SnackOrderManager_MembersInjector implements MembersInjector<SnackOrderManager> {
  private final Provider<OrderManageService> orderManageServiceProvider;

  private final Provider<PushRemote> pushRemoteProvider;

  private final Provider<OrderService> orderServiceProvider;

  private final Provider<TradeEventService> tradeEventServiceProvider;

  private final Provider<OrderPayService> orderPayServiceProvider;

  public SnackOrderManager_MembersInjector(
      Provider<OrderManageService> orderManageServiceProvider, 
      Provider<PushRemote> pushRemoteProvider, 
      Provider<OrderService> orderServiceProvider, 
      Provider<TradeEventService> tradeEventServiceProvider, 
      Provider<OrderPayService> orderPayServiceProvider) {
    // These asserts run only when assertions are enabled; without them a null provider is stored
    // and fails later, at injection time.
    assert orderManageServiceProvider != null;
    this.orderManageServiceProvider = orderManageServiceProvider;
    assert pushRemoteProvider != null;
    this.pushRemoteProvider = pushRemoteProvider;
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
    assert tradeEventServiceProvider != null;
    this.tradeEventServiceProvider = tradeEventServiceProvider;
    assert orderPayServiceProvider != null;
    this.orderPayServiceProvider = orderPayServiceProvider;
  }

  public static MembersInjector<SnackOrderManager> create(
      Provider<OrderManageService> orderManageServiceProvider, 
      Provider<PushRemote> pushRemoteProvider, 
      Provider<OrderService> orderServiceProvider, 
      Provider<TradeEventService> tradeEventServiceProvider, 
      Provider<OrderPayService> orderPayServiceProvider) {
    return new SnackOrderManager_MembersInjector(
        orderManageServiceProvider, pushRemoteProvider, orderServiceProvider, tradeEventServiceProvider, orderPayServiceProvider);
  }

  @Override
  public void injectMembers(SnackOrderManager instance) {
    // A null instance is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is queried on every injection; whether calls share one object depends on the
    // provider passed in.
    instance.orderManageService = orderManageServiceProvider.get();
    instance.pushRemote = pushRemoteProvider.get();
    instance.orderService = orderServiceProvider.get();
    instance.tradeEventService = tradeEventServiceProvider.get();
    // The only field declared in SnackOrderManager itself; it is used by the offline-pay step of
    // both checkout methods.
    instance.orderPayService = orderPayServiceProvider.get();
  }
}
