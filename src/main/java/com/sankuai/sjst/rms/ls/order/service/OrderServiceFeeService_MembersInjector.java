package com.sankuai.sjst.rms.ls.order.service;

import com.sankuai.sjst.rms.ls.order.db.dao.OrderDao;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a OrderServiceFeeService from their providers.
 */
public final class OrderServiceFeeService_MembersInjector implements MembersInjector<OrderServiceFeeService> {
  private final Provider<OrderDao> orderDaoProvider;
  private final Provider<OrderCalculateService> orderCalculateServiceProvider;

  public OrderServiceFeeService_MembersInjector(Provider<OrderDao> orderDaoProvider, Provider<OrderCalculateService> orderCalculateServiceProvider) {
    assert orderDaoProvider != null;
    this.orderDaoProvider = orderDaoProvider;
    assert orderCalculateServiceProvider != null;
    this.orderCalculateServiceProvider = orderCalculateServiceProvider;
  }

  public static MembersInjector<OrderServiceFeeService> create(Provider<OrderDao> orderDaoProvider, Provider<OrderCalculateService> orderCalculateServiceProvider) {
    return new OrderServiceFeeService_MembersInjector(orderDaoProvider, orderCalculateServiceProvider);
  }

  @Override
  public void injectMembers(OrderServiceFeeService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.orderDao = orderDaoProvider.get();
    instance.orderCalculateService = orderCalculateServiceProvider.get();
  }

  public static void injectOrderDao(OrderServiceFeeService instance, Provider<OrderDao> orderDaoProvider) {
    instance.orderDao = orderDaoProvider.get();
  }

  public static void injectOrderCalculateService(OrderServiceFeeService instance, Provider<OrderCalculateService> orderCalculateServiceProvider) {
    instance.orderCalculateService = orderCalculateServiceProvider.get();
  }
}
