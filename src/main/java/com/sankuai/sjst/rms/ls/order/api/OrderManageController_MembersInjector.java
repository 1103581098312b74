/*
 * Fills the five service and manager fields of an OrderManageController from Providers held since
 * construction. injectMembers calls each Provider's get() once and assigns the result to the
 * matching package-private field; OrderManageController_Factory.get() relies on this step to
 * finish each new controller. The static inject* methods set one field from a given Provider
 * without needing an injector instance.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.rms.ls.order.event.service.TradeEventService;
import com.sankuai.sjst.rms.ls.order.manager.OrderManager;
import com.sankuai.sjst.rms.ls.order.manager.OrderPrintManager;
import com.sankuai.sjst.rms.ls.order.service.OrderManageService;
import com.sankuai.sjst.rms.ls.order.service.OrderService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderManageController_MembersInjector implements MembersInjector<OrderManageController> {
  /**
   * There is one Provider per controller field, and each one is asked for a value on every
   * injectMembers call. Whether the same object comes back each time depends on the Provider, not
   * on this class.
   */
  private final Provider<OrderManageService> orderManageServiceProvider;

  private final Provider<OrderService> orderServiceProvider;

  private final Provider<TradeEventService> tradeEventServiceProvider;

  private final Provider<OrderManager> orderManagerProvider;

  private final Provider<OrderPrintManager> orderPrintManagerProvider;

  public OrderManageController_MembersInjector(Provider<OrderManageService> orderManageServiceProvider,
       Provider<OrderService> orderServiceProvider,
       Provider<TradeEventService> tradeEventServiceProvider,
       Provider<OrderManager> orderManagerProvider,
       Provider<OrderPrintManager> orderPrintManagerProvider) {
    // These checks run only when the JVM has assertions enabled. Without them a null Provider is
    // stored and only fails with a NullPointerException once injectMembers calls get() on it.
    assert orderManageServiceProvider != null;
    this.orderManageServiceProvider = orderManageServiceProvider;
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
    assert tradeEventServiceProvider != null;
    this.tradeEventServiceProvider = tradeEventServiceProvider;
    assert orderManagerProvider != null;
    this.orderManagerProvider = orderManagerProvider;
    assert orderPrintManagerProvider != null;
    this.orderPrintManagerProvider = orderPrintManagerProvider;
  }

  public static MembersInjector<OrderManageController> create(Provider<OrderManageService> orderManageServiceProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<TradeEventService> tradeEventServiceProvider,
      Provider<OrderManager> orderManagerProvider,
      Provider<OrderPrintManager> orderPrintManagerProvider) {
    return new OrderManageController_MembersInjector(orderManageServiceProvider, orderServiceProvider, tradeEventServiceProvider, orderManagerProvider, orderPrintManagerProvider);
  }

  @Override
  public void injectMembers(OrderManageController instance) {
  // A null target is rejected before any Provider is touched, so no dependency is obtained for a
  // call that cannot use it.
  if (instance == null) {
    throw new NullPointerException("Cannot inject members into a null reference");
  }
  // Fields are assigned in declaration order; if one Provider throws, the fields after it are left
  // unchanged.
  instance.orderManageService = orderManageServiceProvider.get();
  instance.orderService = orderServiceProvider.get();
  instance.tradeEventService = tradeEventServiceProvider.get();
  instance.orderManager = orderManagerProvider.get();
  instance.orderPrintManager = orderPrintManagerProvider.get();
  }

  /**
   * This method sets only this field. Unlike injectMembers it does not check instance for null, so
   * a null instance throws a NullPointerException after the Provider has already been called.
   */
  public static void injectOrderManageService(OrderManageController instance,
      Provider<OrderManageService> orderManageServiceProvider) {
    instance.orderManageService = orderManageServiceProvider.get();
  }

  public static void injectOrderService(OrderManageController instance,
      Provider<OrderService> orderServiceProvider) {
    instance.orderService = orderServiceProvider.get();
  }

  public static void injectTradeEventService(OrderManageController instance,
      Provider<TradeEventService> tradeEventServiceProvider) {
    instance.tradeEventService = tradeEventServiceProvider.get();
  }

  public static void injectOrderManager(OrderManageController instance,
      Provider<OrderManager> orderManagerProvider) {
    instance.orderManager = orderManagerProvider.get();
  }

  public static void injectOrderPrintManager(OrderManageController instance,
      Provider<OrderPrintManager> orderPrintManagerProvider) {
    instance.orderPrintManager = orderPrintManagerProvider.get();
  }
}
