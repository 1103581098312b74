package com.sankuai.sjst.rms.ls.order.service;

import com.sankuai.sjst.rms.ls.order.db.dao.OrderBaseDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderLogDao;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a OrderManageService from their providers.
 */
public final class OrderManageService_MembersInjector implements MembersInjector<OrderManageService> {
  private final Provider<OrderDao> orderDaoProvider;
  private final Provider<OrderBaseDao> orderBaseDaoProvider;
  private final Provider<OrderLogDao> orderLogDaoProvider;

  public OrderManageService_MembersInjector(Provider<OrderDao> orderDaoProvider, Provider<OrderBaseDao> orderBaseDaoProvider, Provider<OrderLogDao> orderLogDaoProvider) {
    assert orderDaoProvider != null;
    this.orderDaoProvider = orderDaoProvider;
    assert orderBaseDaoProvider != null;
    this.orderBaseDaoProvider = orderBaseDaoProvider;
    assert orderLogDaoProvider != null;
    this.orderLogDaoProvider = orderLogDaoProvider;
  }

  public static MembersInjector<OrderManageService> create(Provider<OrderDao> orderDaoProvider, Provider<OrderBaseDao> orderBaseDaoProvider, Provider<OrderLogDao> orderLogDaoProvider) {
    return new OrderManageService_MembersInjector(orderDaoProvider, orderBaseDaoProvider, orderLogDaoProvider);
  }

  @Override
  public void injectMembers(OrderManageService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.orderDao = orderDaoProvider.get();
    instance.orderBaseDao = orderBaseDaoProvider.get();
    instance.orderLogDao = orderLogDaoProvider.get();
  }

  public static void injectOrderDao(OrderManageService instance, Provider<OrderDao> orderDaoProvider) {
    instance.orderDao = orderDaoProvider.get();
  }

  public static void injectOrderBaseDao(OrderManageService instance, Provider<OrderBaseDao> orderBaseDaoProvider) {
    instance.orderBaseDao = orderBaseDaoProvider.get();
  }

  public static void injectOrderLogDao(OrderManageService instance, Provider<OrderLogDao> orderLogDaoProvider) {
    instance.orderLogDao = orderLogDaoProvider.get();
  }
}
