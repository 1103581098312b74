package com.sankuai.sjst.rms.ls.order.service;

import com.sankuai.sjst.rms.ls.order.db.dao.OrderDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderGoodsDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderLogDao;
import com.sankuai.sjst.rms.ls.order.remote.AccountRemote;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a OrderGoodsService from their providers.
 */
public final class OrderGoodsService_MembersInjector implements MembersInjector<OrderGoodsService> {
  private final Provider<OrderDao> orderDaoProvider;
  private final Provider<OrderGoodsDao> orderGoodsDaoProvider;
  private final Provider<OrderLogDao> orderLogDaoProvider;
  private final Provider<OrderCalculateService> orderCalculateServiceProvider;
  private final Provider<AccountRemote> accountRemoteProvider;

  public OrderGoodsService_MembersInjector(Provider<OrderDao> orderDaoProvider, Provider<OrderGoodsDao> orderGoodsDaoProvider, Provider<OrderLogDao> orderLogDaoProvider, Provider<OrderCalculateService> orderCalculateServiceProvider, Provider<AccountRemote> accountRemoteProvider) {
    assert orderDaoProvider != null;
    this.orderDaoProvider = orderDaoProvider;
    assert orderGoodsDaoProvider != null;
    this.orderGoodsDaoProvider = orderGoodsDaoProvider;
    assert orderLogDaoProvider != null;
    this.orderLogDaoProvider = orderLogDaoProvider;
    assert orderCalculateServiceProvider != null;
    this.orderCalculateServiceProvider = orderCalculateServiceProvider;
    assert accountRemoteProvider != null;
    this.accountRemoteProvider = accountRemoteProvider;
  }

  public static MembersInjector<OrderGoodsService> create(Provider<OrderDao> orderDaoProvider, Provider<OrderGoodsDao> orderGoodsDaoProvider, Provider<OrderLogDao> orderLogDaoProvider, Provider<OrderCalculateService> orderCalculateServiceProvider, Provider<AccountRemote> accountRemoteProvider) {
    return new OrderGoodsService_MembersInjector(orderDaoProvider, orderGoodsDaoProvider, orderLogDaoProvider, orderCalculateServiceProvider, accountRemoteProvider);
  }

  @Override
  public void injectMembers(OrderGoodsService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.orderDao = orderDaoProvider.get();
    instance.orderGoodsDao = orderGoodsDaoProvider.get();
    instance.orderLogDao = orderLogDaoProvider.get();
    instance.orderCalculateService = orderCalculateServiceProvider.get();
    instance.accountRemote = accountRemoteProvider.get();
  }

  public static void injectOrderDao(OrderGoodsService instance, Provider<OrderDao> orderDaoProvider) {
    instance.orderDao = orderDaoProvider.get();
  }

  public static void injectOrderGoodsDao(OrderGoodsService instance, Provider<OrderGoodsDao> orderGoodsDaoProvider) {
    instance.orderGoodsDao = orderGoodsDaoProvider.get();
  }

  public static void injectOrderLogDao(OrderGoodsService instance, Provider<OrderLogDao> orderLogDaoProvider) {
    instance.orderLogDao = orderLogDaoProvider.get();
  }

  public static void injectOrderCalculateService(OrderGoodsService instance, Provider<OrderCalculateService> orderCalculateServiceProvider) {
    instance.orderCalculateService = orderCalculateServiceProvider.get();
  }

  public static void injectAccountRemote(OrderGoodsService instance, Provider<AccountRemote> accountRemoteProvider) {
    instance.accountRemote = accountRemoteProvider.get();
  }
}
