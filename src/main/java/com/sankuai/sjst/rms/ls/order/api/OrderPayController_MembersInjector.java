/*
 * Sets OrderPayController's orderPayService and pushRemote fields from Dagger providers.
 * injectMembers fills both fields on an existing instance, asking each provider once per call; the
 * static inject methods each set one field from a given provider and do not check the instance for
 * null.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.rms.ls.order.remote.PushRemote;
import com.sankuai.sjst.rms.ls.order.service.OrderPayService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPayController_MembersInjector implements MembersInjector<OrderPayController> {
  private final Provider<OrderPayService> orderPayServiceProvider;

  private final Provider<PushRemote> pushRemoteProvider;

  public OrderPayController_MembersInjector(
      Provider<OrderPayService> orderPayServiceProvider, Provider<PushRemote> pushRemoteProvider) {
    // These asserts are only evaluated when the JVM runs with assertions enabled.
    assert orderPayServiceProvider != null;
    this.orderPayServiceProvider = orderPayServiceProvider;
    assert pushRemoteProvider != null;
    this.pushRemoteProvider = pushRemoteProvider;
  }

  public static MembersInjector<OrderPayController> create(
      Provider<OrderPayService> orderPayServiceProvider, Provider<PushRemote> pushRemoteProvider) {
    return new OrderPayController_MembersInjector(orderPayServiceProvider, pushRemoteProvider);
  }

  @Override
  public void injectMembers(OrderPayController instance) {
    // A null instance is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a new value from the provider; whether it is shared across controllers
    // depends on the provider's scope.
    instance.orderPayService = orderPayServiceProvider.get();
    instance.pushRemote = pushRemoteProvider.get();
  }

  public static void injectOrderPayService(
      OrderPayController instance, Provider<OrderPayService> orderPayServiceProvider) {
    instance.orderPayService = orderPayServiceProvider.get();
  }

  public static void injectPushRemote(
      OrderPayController instance, Provider<PushRemote> pushRemoteProvider) {
    instance.pushRemote = pushRemoteProvider.get();
  }
}
