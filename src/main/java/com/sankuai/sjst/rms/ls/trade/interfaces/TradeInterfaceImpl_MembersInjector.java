package com.sankuai.sjst.rms.ls.trade.interfaces;

import com.sankuai.sjst.rms.ls.order.db.dao.OrderBaseDao;
import com.sankuai.sjst.rms.ls.order.manager.OrderManager;
import com.sankuai.sjst.rms.ls.order.manager.OrderPrintManager;
import com.sankuai.sjst.rms.ls.order.service.OrderService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a TradeInterfaceImpl from their providers.
 */
public final class TradeInterfaceImpl_MembersInjector implements MembersInjector<TradeInterfaceImpl> {
  private final Provider<OrderService> orderServiceProvider;

  private final Provider<OrderManager> orderManagerProvider;

  private final Provider<OrderPrintManager> orderPrintManagerProvider;

  private final Provider<OrderBaseDao> orderBaseDaoProvider;

  public TradeInterfaceImpl_MembersInjector(Provider<OrderService> orderServiceProvider,
      Provider<OrderManager> orderManagerProvider, Provider<OrderPrintManager> orderPrintManagerProvider,
      Provider<OrderBaseDao> orderBaseDaoProvider) {
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
    assert orderManagerProvider != null;
    this.orderManagerProvider = orderManagerProvider;
    assert orderPrintManagerProvider != null;
    this.orderPrintManagerProvider = orderPrintManagerProvider;
    assert orderBaseDaoProvider != null;
    this.orderBaseDaoProvider = orderBaseDaoProvider;
  }

  public static MembersInjector<TradeInterfaceImpl> create(Provider<OrderService> orderServiceProvider,
      Provider<OrderManager> orderManagerProvider, Provider<OrderPrintManager> orderPrintManagerProvider,
      Provider<OrderBaseDao> orderBaseDaoProvider) {
    return new TradeInterfaceImpl_MembersInjector(orderServiceProvider, orderManagerProvider,
        orderPrintManagerProvider, orderBaseDaoProvider);
  }

  @Override
  public void injectMembers(TradeInterfaceImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.orderService = orderServiceProvider.get();
    instance.orderManager = orderManagerProvider.get();
    instance.orderPrintManager = orderPrintManagerProvider.get();
    instance.orderBaseDao = orderBaseDaoProvider.get();
  }

  public static void injectOrderService(TradeInterfaceImpl instance, Provider<OrderService> orderServiceProvider) {
    instance.orderService = orderServiceProvider.get();
  }

  public static void injectOrderManager(TradeInterfaceImpl instance, Provider<OrderManager> orderManagerProvider) {
    instance.orderManager = orderManagerProvider.get();
  }

  public static void injectOrderPrintManager(TradeInterfaceImpl instance,
      Provider<OrderPrintManager> orderPrintManagerProvider) {
    instance.orderPrintManager = orderPrintManagerProvider.get();
  }

  public static void injectOrderBaseDao(TradeInterfaceImpl instance, Provider<OrderBaseDao> orderBaseDaoProvider) {
    instance.orderBaseDao = orderBaseDaoProvider.get();
  }
}
