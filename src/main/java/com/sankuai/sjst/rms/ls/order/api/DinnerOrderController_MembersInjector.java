package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.rms.ls.order.manager.OrderManager;
import com.sankuai.sjst.rms.ls.order.remote.PushRemote;
import com.sankuai.sjst.rms.ls.order.service.OrderService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a DinnerOrderController from their providers.
 */
public final class DinnerOrderController_MembersInjector implements MembersInjector<DinnerOrderController> {
  private final Provider<OrderManager> orderManagerProvider;
  private final Provider<OrderService> orderServiceProvider;
  private final Provider<PushRemote> pushRemoteProvider;

  public DinnerOrderController_MembersInjector(Provider<OrderManager> orderManagerProvider, Provider<OrderService> orderServiceProvider, Provider<PushRemote> pushRemoteProvider) {
    assert orderManagerProvider != null;
    this.orderManagerProvider = orderManagerProvider;
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
    assert pushRemoteProvider != null;
    this.pushRemoteProvider = pushRemoteProvider;
  }

  public static MembersInjector<DinnerOrderController> create(Provider<OrderManager> orderManagerProvider, Provider<OrderService> orderServiceProvider, Provider<PushRemote> pushRemoteProvider) {
    return new DinnerOrderController_MembersInjector(orderManagerProvider, orderServiceProvider, pushRemoteProvider);
  }

  @Override
  public void injectMembers(DinnerOrderController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.orderManager = orderManagerProvider.get();
    instance.orderService = orderServiceProvider.get();
    instance.pushRemote = pushRemoteProvider.get();
  }

  public static void injectOrderManager(DinnerOrderController instance, Provider<OrderManager> orderManagerProvider) {
    instance.orderManager = orderManagerProvider.get();
  }

  public static void injectOrderService(DinnerOrderController instance, Provider<OrderService> orderServiceProvider) {
    instance.orderService = orderServiceProvider.get();
  }

  public static void injectPushRemote(DinnerOrderController instance, Provider<PushRemote> pushRemoteProvider) {
    instance.pushRemote = pushRemoteProvider.get();
  }
}
