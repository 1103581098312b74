package com.sankuai.sjst.rms.ls.order.service;

import com.sankuai.sjst.rms.ls.order.db.dao.OrderBaseDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderLogDao;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a OrderRotaService from their providers.
 */
public final class OrderRotaService_MembersInjector implements MembersInjector<OrderRotaService> {
  private final Provider<OrderBaseDao> orderBaseDaoProvider;
  private final Provider<OrderLogDao> orderLogDaoProvider;
  private final Provider<OrderManageService> orderManageServiceProvider;

  public OrderRotaService_MembersInjector(Provider<OrderBaseDao> orderBaseDaoProvider, Provider<OrderLogDao> orderLogDaoProvider, Provider<OrderManageService> orderManageServiceProvider) {
    assert orderBaseDaoProvider != null;
    this.orderBaseDaoProvider = orderBaseDaoProvider;
    assert orderLogDaoProvider != null;
    this.orderLogDaoProvider = orderLogDaoProvider;
    assert orderManageServiceProvider != null;
    this.orderManageServiceProvider = orderManageServiceProvider;
  }

  public static MembersInjector<OrderRotaService> create(Provider<OrderBaseDao> orderBaseDaoProvider, Provider<OrderLogDao> orderLogDaoProvider, Provider<OrderManageService> orderManageServiceProvider) {
    return new OrderRotaService_MembersInjector(orderBaseDaoProvider, orderLogDaoProvider, orderManageServiceProvider);
  }

  @Override
  public void injectMembers(OrderRotaService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.orderBaseDao = orderBaseDaoProvider.get();
    instance.orderLogDao = orderLogDaoProvider.get();
    instance.orderManageService = orderManageServiceProvider.get();
  }

  public static void injectOrderBaseDao(OrderRotaService instance, Provider<OrderBaseDao> orderBaseDaoProvider) {
    instance.orderBaseDao = orderBaseDaoProvider.get();
  }

  public static void injectOrderLogDao(OrderRotaService instance, Provider<OrderLogDao> orderLogDaoProvider) {
    instance.orderLogDao = orderLogDaoProvider.get();
  }

  public static void injectOrderManageService(OrderRotaService instance, Provider<OrderManageService> orderManageServiceProvider) {
    instance.orderManageService = orderManageServiceProvider.get();
  }
}
