/*
 * Performs field injection for OrderInterfaceImpl under Dagger. It holds one javax.inject.Provider
 * for each of nine service, manager and remote dependencies. injectMembers asks each provider for
 * a value and assigns it to the matching field of the instance. The factory in this package calls
 * it right after construction, so the fields are set before the instance is handed out. The static
 * per-field methods let a caller set a single dependency from a provider without running the whole
 * injector.
 */
package com.sankuai.sjst.rms.ls.order.interfaces;

import com.sankuai.sjst.rms.ls.order.manager.OrderGoodsManager;
import com.sankuai.sjst.rms.ls.order.manager.OrderManager;
import com.sankuai.sjst.rms.ls.order.manager.OrderPrintManager;
import com.sankuai.sjst.rms.ls.order.manager.OrderTableManager;
import com.sankuai.sjst.rms.ls.order.manager.OrderUpdateManager;
import com.sankuai.sjst.rms.ls.order.remote.PushRemote;
import com.sankuai.sjst.rms.ls.order.remote.QrCodeRemote;
import com.sankuai.sjst.rms.ls.order.service.OrderService;
import com.sankuai.sjst.rms.ls.order.service.OrderTableService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Providers are stored rather than their values, so each injection fetches values anew; whether
 * they are shared depends on how each provider is bound.
 */
public final class OrderInterfaceImpl_MembersInjector
    implements MembersInjector<OrderInterfaceImpl> {
  /**
   * The provider fields map one to one onto OrderInterfaceImpl's fields, in the order
   * injectMembers assigns them.
   */
  private final Provider<OrderTableService> orderTableServiceProvider;

  private final Provider<OrderService> orderServiceProvider;

  private final Provider<OrderTableManager> orderTableManagerProvider;

  private final Provider<OrderPrintManager> orderPrintManagerProvider;

  private final Provider<OrderGoodsManager> orderGoodsManagerProvider;

  private final Provider<OrderUpdateManager> orderUpdateManagerProvider;

  private final Provider<OrderManager> orderManagerProvider;

  private final Provider<PushRemote> pushRemoteProvider;

  private final Provider<QrCodeRemote> qrCodeRemoteProvider;

  /**
   * Every provider must be non-null. The asserts check this only when the JVM runs with assertions
   * enabled; otherwise a null provider surfaces as a NullPointerException at the first injection.
   */
  public OrderInterfaceImpl_MembersInjector(
      Provider<OrderTableService> orderTableServiceProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<OrderTableManager> orderTableManagerProvider,
      Provider<OrderPrintManager> orderPrintManagerProvider,
      Provider<OrderGoodsManager> orderGoodsManagerProvider,
      Provider<OrderUpdateManager> orderUpdateManagerProvider,
      Provider<OrderManager> orderManagerProvider,
      Provider<PushRemote> pushRemoteProvider,
      Provider<QrCodeRemote> qrCodeRemoteProvider) {
    assert orderTableServiceProvider != null;
    this.orderTableServiceProvider = orderTableServiceProvider;
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
    assert orderTableManagerProvider != null;
    this.orderTableManagerProvider = orderTableManagerProvider;
    assert orderPrintManagerProvider != null;
    this.orderPrintManagerProvider = orderPrintManagerProvider;
    assert orderGoodsManagerProvider != null;
    this.orderGoodsManagerProvider = orderGoodsManagerProvider;
    assert orderUpdateManagerProvider != null;
    this.orderUpdateManagerProvider = orderUpdateManagerProvider;
    assert orderManagerProvider != null;
    this.orderManagerProvider = orderManagerProvider;
    assert pushRemoteProvider != null;
    this.pushRemoteProvider = pushRemoteProvider;
    assert qrCodeRemoteProvider != null;
    this.qrCodeRemoteProvider = qrCodeRemoteProvider;
  }

  /**
   * The static entry is the same as the constructor and takes the providers in the same order.
   */
  public static MembersInjector<OrderInterfaceImpl> create(
      Provider<OrderTableService> orderTableServiceProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<OrderTableManager> orderTableManagerProvider,
      Provider<OrderPrintManager> orderPrintManagerProvider,
      Provider<OrderGoodsManager> orderGoodsManagerProvider,
      Provider<OrderUpdateManager> orderUpdateManagerProvider,
      Provider<OrderManager> orderManagerProvider,
      Provider<PushRemote> pushRemoteProvider,
      Provider<QrCodeRemote> qrCodeRemoteProvider) {
    return new OrderInterfaceImpl_MembersInjector(
        orderTableServiceProvider,
        orderServiceProvider,
        orderTableManagerProvider,
        orderPrintManagerProvider,
        orderGoodsManagerProvider,
        orderUpdateManagerProvider,
        orderManagerProvider,
        pushRemoteProvider,
        qrCodeRemoteProvider);
  }

  @Override
  public void injectMembers(OrderInterfaceImpl instance) {
    // A null instance fails at once with a clear message, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get runs at injection time. If one provider throws, the fields before it are already
    // set and those after it stay untouched.
    instance.orderTableService = orderTableServiceProvider.get();
    instance.orderService = orderServiceProvider.get();
    instance.orderTableManager = orderTableManagerProvider.get();
    instance.orderPrintManager = orderPrintManagerProvider.get();
    instance.orderGoodsManager = orderGoodsManagerProvider.get();
    instance.orderUpdateManager = orderUpdateManagerProvider.get();
    instance.orderManager = orderManagerProvider.get();
    instance.pushRemote = pushRemoteProvider.get();
    instance.qrCodeRemote = qrCodeRemoteProvider.get();
  }

  /**
   * Sets only orderTableService from the given provider and leaves the other fields as they are;
   * each sibling method below does the same for its one field.
   */
  public static void injectOrderTableService(
      OrderInterfaceImpl instance, Provider<OrderTableService> orderTableServiceProvider) {
    instance.orderTableService = orderTableServiceProvider.get();
  }

  public static void injectOrderService(
      OrderInterfaceImpl instance, Provider<OrderService> orderServiceProvider) {
    instance.orderService = orderServiceProvider.get();
  }

  public static void injectOrderTableManager(
      OrderInterfaceImpl instance, Provider<OrderTableManager> orderTableManagerProvider) {
    instance.orderTableManager = orderTableManagerProvider.get();
  }

  public static void injectOrderPrintManager(
      OrderInterfaceImpl instance, Provider<OrderPrintManager> orderPrintManagerProvider) {
    instance.orderPrintManager = orderPrintManagerProvider.get();
  }

  public static void injectOrderGoodsManager(
      OrderInterfaceImpl instance, Provider<OrderGoodsManager> orderGoodsManagerProvider) {
    instance.orderGoodsManager = orderGoodsManagerProvider.get();
  }

  public static void injectOrderUpdateManager(
      OrderInterfaceImpl instance, Provider<OrderUpdateManager> orderUpdateManagerProvider) {
    instance.orderUpdateManager = orderUpdateManagerProvider.get();
  }

  public static void injectOrderManager(
      OrderInterfaceImpl instance, Provider<OrderManager> orderManagerProvider) {
    instance.orderManager = orderManagerProvider.get();
  }

  public static void injectPushRemote(
      OrderInterfaceImpl instance, Provider<PushRemote> pushRemoteProvider) {
    instance.pushRemote = pushRemoteProvider.get();
  }

  /**
   * As in the other single-field methods, neither argument is checked, so a null instance or a
   * null provider throws NullPointerException.
   */
  public static void injectQrCodeRemote(
      OrderInterfaceImpl instance, Provider<QrCodeRemote> qrCodeRemoteProvider) {
    instance.qrCodeRemote = qrCodeRemoteProvider.get();
  }
}
