package com.sankuai.sjst.rms.ls.order.service;

import com.sankuai.sjst.rms.ls.order.db.dao.OrderLastNumbersDao;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a OrderNoService from their providers.
 */
public final class OrderNoService_MembersInjector implements MembersInjector<OrderNoService> {
  private final Provider<OrderLastNumbersDao> orderLastNumbersDaoProvider;

  public OrderNoService_MembersInjector(Provider<OrderLastNumbersDao> orderLastNumbersDaoProvider) {
    assert orderLastNumbersDaoProvider != null;
    this.orderLastNumbersDaoProvider = orderLastNumbersDaoProvider;
  }

  public static MembersInjector<OrderNoService> create(Provider<OrderLastNumbersDao> orderLastNumbersDaoProvider) {
    return new OrderNoService_MembersInjector(orderLastNumbersDaoProvider);
  }

  @Override
  public void injectMembers(OrderNoService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.orderLastNumbersDao = orderLastNumbersDaoProvider.get();
  }

  public static void injectOrderLastNumbersDao(OrderNoService instance, Provider<OrderLastNumbersDao> orderLastNumbersDaoProvider) {
    instance.orderLastNumbersDao = orderLastNumbersDaoProvider.get();
  }
}
