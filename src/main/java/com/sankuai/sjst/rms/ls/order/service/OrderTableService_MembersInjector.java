package com.sankuai.sjst.rms.ls.order.service;

import com.sankuai.sjst.rms.ls.order.db.dao.OrderDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderLogDao;
import com.sankuai.sjst.rms.ls.order.remote.AccountRemote;
import com.sankuai.sjst.rms.ls.table.service.TableService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a OrderTableService from their providers.
 */
public final class OrderTableService_MembersInjector implements MembersInjector<OrderTableService> {
  private final Provider<OrderDao> orderDaoProvider;
  private final Provider<OrderLogDao> orderLogDaoProvider;
  private final Provider<AccountRemote> accountRemoteProvider;
  private final Provider<TableService.Iface> tableServiceProvider;

  public OrderTableService_MembersInjector(Provider<OrderDao> orderDaoProvider, Provider<OrderLogDao> orderLogDaoProvider, Provider<AccountRemote> accountRemoteProvider, Provider<TableService.Iface> tableServiceProvider) {
    assert orderDaoProvider != null;
    this.orderDaoProvider = orderDaoProvider;
    assert orderLogDaoProvider != null;
    this.orderLogDaoProvider = orderLogDaoProvider;
    assert accountRemoteProvider != null;
    this.accountRemoteProvider = accountRemoteProvider;
    assert tableServiceProvider != null;
    this.tableServiceProvider = tableServiceProvider;
  }

  public static MembersInjector<OrderTableService> create(Provider<OrderDao> orderDaoProvider, Provider<OrderLogDao> orderLogDaoProvider, Provider<AccountRemote> accountRemoteProvider, Provider<TableService.Iface> tableServiceProvider) {
    return new OrderTableService_MembersInjector(orderDaoProvider, orderLogDaoProvider, accountRemoteProvider, tableServiceProvider);
  }

  @Override
  public void injectMembers(OrderTableService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.orderDao = orderDaoProvider.get();
    instance.orderLogDao = orderLogDaoProvider.get();
    instance.accountRemote = accountRemoteProvider.get();
    instance.tableService = tableServiceProvider.get();
  }

  public static void injectOrderDao(OrderTableService instance, Provider<OrderDao> orderDaoProvider) {
    instance.orderDao = orderDaoProvider.get();
  }

  public static void injectOrderLogDao(OrderTableService instance, Provider<OrderLogDao> orderLogDaoProvider) {
    instance.orderLogDao = orderLogDaoProvider.get();
  }

  public static void injectAccountRemote(OrderTableService instance, Provider<AccountRemote> accountRemoteProvider) {
    instance.accountRemote = accountRemoteProvider.get();
  }

  public static void injectTableService(OrderTableService instance, Provider<TableService.Iface> tableServiceProvider) {
    instance.tableService = tableServiceProvider.get();
  }
}
