package com.sankuai.sjst.rms.ls.order.service;

import com.sankuai.sjst.rms.ls.common.cloud.CloudApi;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderBaseDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderPayDao;
import com.sankuai.sjst.rms.ls.order.remote.AccountRemote;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderOnAccountPayService_MembersInjector implements MembersInjector<OrderOnAccountPayService> {
  private final Provider<CloudApi> cloudApiProvider;

  private final Provider<OrderBaseDao> orderBaseDaoProvider;

  private final Provider<OrderPayDao> orderPayDaoProvider;

  private final Provider<OrderService> orderServiceProvider;

  private final Provider<AccountRemote> accountRemoteProvider;

  public OrderOnAccountPayService_MembersInjector(Provider<CloudApi> cloudApiProvider, Provider<OrderBaseDao> orderBaseDaoProvider, Provider<OrderPayDao> orderPayDaoProvider, Provider<OrderService> orderServiceProvider, Provider<AccountRemote> accountRemoteProvider) {
    this.cloudApiProvider = cloudApiProvider;
    this.orderBaseDaoProvider = orderBaseDaoProvider;
    this.orderPayDaoProvider = orderPayDaoProvider;
    this.orderServiceProvider = orderServiceProvider;
    this.accountRemoteProvider = accountRemoteProvider;
  }

  public static MembersInjector<OrderOnAccountPayService> create(Provider<CloudApi> cloudApiProvider, Provider<OrderBaseDao> orderBaseDaoProvider, Provider<OrderPayDao> orderPayDaoProvider, Provider<OrderService> orderServiceProvider, Provider<AccountRemote> accountRemoteProvider) {
    return new OrderOnAccountPayService_MembersInjector(cloudApiProvider, orderBaseDaoProvider, orderPayDaoProvider, orderServiceProvider, accountRemoteProvider);
  }

  @Override
  public void injectMembers(OrderOnAccountPayService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.cloudApi = cloudApiProvider.get();
    instance.orderBaseDao = orderBaseDaoProvider.get();
    instance.orderPayDao = orderPayDaoProvider.get();
    instance.orderService = orderServiceProvider.get();
    instance.accountRemote = accountRemoteProvider.get();
  }

  public static void injectCloudApi(OrderOnAccountPayService instance, Provider<CloudApi> cloudApiProvider) {
    instance.cloudApi = cloudApiProvider.get();
  }

  public static void injectOrderBaseDao(OrderOnAccountPayService instance, Provider<OrderBaseDao> orderBaseDaoProvider) {
    instance.orderBaseDao = orderBaseDaoProvider.get();
  }

  public static void injectOrderPayDao(OrderOnAccountPayService instance, Provider<OrderPayDao> orderPayDaoProvider) {
    instance.orderPayDao = orderPayDaoProvider.get();
  }

  public static void injectOrderService(OrderOnAccountPayService instance, Provider<OrderService> orderServiceProvider) {
    instance.orderService = orderServiceProvider.get();
  }

  public static void injectAccountRemote(OrderOnAccountPayService instance, Provider<AccountRemote> accountRemoteProvider) {
    instance.accountRemote = accountRemoteProvider.get();
  }
}
