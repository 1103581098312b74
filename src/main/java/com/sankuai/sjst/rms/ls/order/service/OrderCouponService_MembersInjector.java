package com.sankuai.sjst.rms.ls.order.service;

import com.sankuai.sjst.rms.ls.order.db.dao.OrderBaseDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderPayDao;
import com.sankuai.sjst.rms.ls.order.remote.AccountRemote;
import com.sankuai.sjst.rms.ls.order.event.service.OrderEventService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of an OrderCouponService from their providers.
 */
public final class OrderCouponService_MembersInjector implements MembersInjector<OrderCouponService> {
  private final Provider<OrderBaseDao> orderBaseDaoProvider;

  private final Provider<OrderPayDao> orderPayDaoProvider;

  private final Provider<OrderService> orderServiceProvider;

  private final Provider<AccountRemote> accountRemoteProvider;

  private final Provider<OrderEventService> orderEventServiceProvider;

  public OrderCouponService_MembersInjector(Provider<OrderBaseDao> orderBaseDaoProvider,
      Provider<OrderPayDao> orderPayDaoProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<AccountRemote> accountRemoteProvider,
      Provider<OrderEventService> orderEventServiceProvider) {
    assert orderBaseDaoProvider != null;
    this.orderBaseDaoProvider = orderBaseDaoProvider;
    assert orderPayDaoProvider != null;
    this.orderPayDaoProvider = orderPayDaoProvider;
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
    assert accountRemoteProvider != null;
    this.accountRemoteProvider = accountRemoteProvider;
    assert orderEventServiceProvider != null;
    this.orderEventServiceProvider = orderEventServiceProvider;
  }

  public static MembersInjector<OrderCouponService> create(Provider<OrderBaseDao> orderBaseDaoProvider,
      Provider<OrderPayDao> orderPayDaoProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<AccountRemote> accountRemoteProvider,
      Provider<OrderEventService> orderEventServiceProvider) {
    return new OrderCouponService_MembersInjector(orderBaseDaoProvider, orderPayDaoProvider, orderServiceProvider, accountRemoteProvider, orderEventServiceProvider);
  }

  @Override
  public void injectMembers(OrderCouponService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.orderBaseDao = orderBaseDaoProvider.get();
    instance.orderPayDao = orderPayDaoProvider.get();
    instance.orderService = orderServiceProvider.get();
    instance.accountRemote = accountRemoteProvider.get();
    instance.orderEventService = orderEventServiceProvider.get();
  }

  public static void injectOrderBaseDao(OrderCouponService instance, Provider<OrderBaseDao> orderBaseDaoProvider) {
    instance.orderBaseDao = orderBaseDaoProvider.get();
  }

  public static void injectOrderPayDao(OrderCouponService instance, Provider<OrderPayDao> orderPayDaoProvider) {
    instance.orderPayDao = orderPayDaoProvider.get();
  }

  public static void injectOrderService(OrderCouponService instance, Provider<OrderService> orderServiceProvider) {
    instance.orderService = orderServiceProvider.get();
  }

  public static void injectAccountRemote(OrderCouponService instance, Provider<AccountRemote> accountRemoteProvider) {
    instance.accountRemote = accountRemoteProvider.get();
  }

  public static void injectOrderEventService(OrderCouponService instance, Provider<OrderEventService> orderEventServiceProvider) {
    instance.orderEventService = orderEventServiceProvider.get();
  }
}
