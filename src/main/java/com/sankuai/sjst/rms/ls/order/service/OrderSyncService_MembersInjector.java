package com.sankuai.sjst.rms.ls.order.service;

import com.sankuai.sjst.rms.ls.common.cloud.CloudApi;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSyncService_MembersInjector implements MembersInjector<OrderSyncService> {
  private final Provider<CloudApi> cloudApiProvider;

  private final Provider<OrderDao> orderDaoProvider;

  public OrderSyncService_MembersInjector(Provider<CloudApi> cloudApiProvider, Provider<OrderDao> orderDaoProvider) {
    this.cloudApiProvider = cloudApiProvider;
    this.orderDaoProvider = orderDaoProvider;
  }

  public static MembersInjector<OrderSyncService> create(Provider<CloudApi> cloudApiProvider, Provider<OrderDao> orderDaoProvider) {
    return new OrderSyncService_MembersInjector(cloudApiProvider, orderDaoProvider);
  }

  @Override
  public void injectMembers(OrderSyncService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.cloudApi = cloudApiProvider.get();
    instance.orderDao = orderDaoProvider.get();
  }

  public static void injectCloudApi(OrderSyncService instance, Provider<CloudApi> cloudApiProvider) {
    instance.cloudApi = cloudApiProvider.get();
  }

  public static void injectOrderDao(OrderSyncService instance, Provider<OrderDao> orderDaoProvider) {
    instance.orderDao = orderDaoProvider.get();
  }
}
