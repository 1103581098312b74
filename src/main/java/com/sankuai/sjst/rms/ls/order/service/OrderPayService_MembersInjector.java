package com.sankuai.sjst.rms.ls.order.service;

import com.sankuai.sjst.rms.ls.order.db.dao.OrderBaseDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderDiscountDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderPayDao;
import com.sankuai.sjst.rms.ls.order.event.service.OrderEventService;
import com.sankuai.sjst.rms.ls.order.remote.AccountRemote;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPayService_MembersInjector implements MembersInjector<OrderPayService> {
  private final Provider<OrderPayDao> orderPayDaoProvider;

  private final Provider<OrderDao> orderDaoProvider;

  private final Provider<OrderDiscountDao> orderDiscountDaoProvider;

  private final Provider<OrderService> orderServiceProvider;

  private final Provider<OrderCalculateService> orderCalculateServiceProvider;

  private final Provider<AccountRemote> accountRemoteProvider;

  private final Provider<OrderBaseDao> orderBaseDaoProvider;

  private final Provider<OrderNoService> orderNoServiceProvider;

  private final Provider<OrderEventService> orderEventServiceProvider;

  public OrderPayService_MembersInjector(Provider<OrderPayDao> orderPayDaoProvider, Provider<OrderDao> orderDaoProvider, Provider<OrderDiscountDao> orderDiscountDaoProvider, Provider<OrderService> orderServiceProvider, Provider<OrderCalculateService> orderCalculateServiceProvider, Provider<AccountRemote> accountRemoteProvider, Provider<OrderBaseDao> orderBaseDaoProvider, Provider<OrderNoService> orderNoServiceProvider, Provider<OrderEventService> orderEventServiceProvider) {
    this.orderPayDaoProvider = orderPayDaoProvider;
    this.orderDaoProvider = orderDaoProvider;
    this.orderDiscountDaoProvider = orderDiscountDaoProvider;
    this.orderServiceProvider = orderServiceProvider;
    this.orderCalculateServiceProvider = orderCalculateServiceProvider;
    this.accountRemoteProvider = accountRemoteProvider;
    this.orderBaseDaoProvider = orderBaseDaoProvider;
    this.orderNoServiceProvider = orderNoServiceProvider;
    this.orderEventServiceProvider = orderEventServiceProvider;
  }

  public static MembersInjector<OrderPayService> create(Provider<OrderPayDao> orderPayDaoProvider, Provider<OrderDao> orderDaoProvider, Provider<OrderDiscountDao> orderDiscountDaoProvider, Provider<OrderService> orderServiceProvider, Provider<OrderCalculateService> orderCalculateServiceProvider, Provider<AccountRemote> accountRemoteProvider, Provider<OrderBaseDao> orderBaseDaoProvider, Provider<OrderNoService> orderNoServiceProvider, Provider<OrderEventService> orderEventServiceProvider) {
    return new OrderPayService_MembersInjector(orderPayDaoProvider, orderDaoProvider, orderDiscountDaoProvider, orderServiceProvider, orderCalculateServiceProvider, accountRemoteProvider, orderBaseDaoProvider, orderNoServiceProvider, orderEventServiceProvider);
  }

  @Override
  public void injectMembers(OrderPayService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.orderPayDao = orderPayDaoProvider.get();
    instance.orderDao = orderDaoProvider.get();
    instance.orderDiscountDao = orderDiscountDaoProvider.get();
    instance.orderService = orderServiceProvider.get();
    instance.orderCalculateService = orderCalculateServiceProvider.get();
    instance.accountRemote = accountRemoteProvider.get();
    instance.orderBaseDao = orderBaseDaoProvider.get();
    instance.orderNoService = orderNoServiceProvider.get();
    instance.orderEventService = orderEventServiceProvider.get();
  }

  public static void injectOrderPayDao(OrderPayService instance, Provider<OrderPayDao> orderPayDaoProvider) {
    instance.orderPayDao = orderPayDaoProvider.get();
  }

  public static void injectOrderDao(OrderPayService instance, Provider<OrderDao> orderDaoProvider) {
    instance.orderDao = orderDaoProvider.get();
  }

  public static void injectOrderDiscountDao(OrderPayService instance, Provider<OrderDiscountDao> orderDiscountDaoProvider) {
    instance.orderDiscountDao = orderDiscountDaoProvider.get();
  }

  public static void injectOrderService(OrderPayService instance, Provider<OrderService> orderServiceProvider) {
    instance.orderService = orderServiceProvider.get();
  }

  public static void injectOrderCalculateService(OrderPayService instance, Provider<OrderCalculateService> orderCalculateServiceProvider) {
    instance.orderCalculateService = orderCalculateServiceProvider.get();
  }

  public static void injectAccountRemote(OrderPayService instance, Provider<AccountRemote> accountRemoteProvider) {
    instance.accountRemote = accountRemoteProvider.get();
  }

  public static void injectOrderBaseDao(OrderPayService instance, Provider<OrderBaseDao> orderBaseDaoProvider) {
    instance.orderBaseDao = orderBaseDaoProvider.get();
  }

  public static void injectOrderNoService(OrderPayService instance, Provider<OrderNoService> orderNoServiceProvider) {
    instance.orderNoService = orderNoServiceProvider.get();
  }

  public static void injectOrderEventService(OrderPayService instance, Provider<OrderEventService> orderEventServiceProvider) {
    instance.orderEventService = orderEventServiceProvider.get();
  }
}
