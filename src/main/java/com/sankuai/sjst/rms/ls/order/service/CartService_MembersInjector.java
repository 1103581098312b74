package com.sankuai.sjst.rms.ls.order.service;

import com.sankuai.sjst.rms.ls.order.db.dao.OrderBaseDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderDao;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a CartService from their providers.
 */
public final class CartService_MembersInjector implements MembersInjector<CartService> {
  private final Provider<OrderDao> orderDaoProvider;
  private final Provider<OrderBaseDao> orderBaseDaoProvider;

  public CartService_MembersInjector(Provider<OrderDao> orderDaoProvider, Provider<OrderBaseDao> orderBaseDaoProvider) {
    assert orderDaoProvider != null;
    this.orderDaoProvider = orderDaoProvider;
    assert orderBaseDaoProvider != null;
    this.orderBaseDaoProvider = orderBaseDaoProvider;
  }

  public static MembersInjector<CartService> create(Provider<OrderDao> orderDaoProvider, Provider<OrderBaseDao> orderBaseDaoProvider) {
    return new CartService_MembersInjector(orderDaoProvider, orderBaseDaoProvider);
  }

  @Override
  public void injectMembers(CartService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.orderDao = orderDaoProvider.get();
    instance.orderBaseDao = orderBaseDaoProvider.get();
  }

  public static void injectOrderDao(CartService instance, Provider<OrderDao> orderDaoProvider) {
    instance.orderDao = orderDaoProvider.get();
  }

  public static void injectOrderBaseDao(CartService instance, Provider<OrderBaseDao> orderBaseDaoProvider) {
    instance.orderBaseDao = orderBaseDaoProvider.get();
  }
}
