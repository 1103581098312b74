package com.sankuai.sjst.rms.ls.order.service;

import com.sankuai.sjst.rms.ls.common.cloud.CloudApi;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderBaseDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderBatchDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderDiscountDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderGoodsDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderLogDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderPayDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderServiceFeeDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderStaffDao;
import com.sankuai.sjst.rms.ls.order.event.service.OrderEventService;
import com.sankuai.sjst.rms.ls.order.remote.AccountRemote;
import com.sankuai.sjst.rms.ls.order.remote.ConfigServiceRemote;
import com.sankuai.sjst.rms.ls.order.remote.RotaRemote;
import com.sankuai.sjst.rms.ls.order.remote.SellingOffRemote;
import com.sankuai.sjst.rms.ls.order.remote.TableRemote;
import com.sankuai.sjst.rms.ls.order.remote.VipRemote;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderService_MembersInjector implements MembersInjector<OrderService> {
  private final Provider<OrderDao> orderDaoProvider;

  private final Provider<OrderBaseDao> orderBaseDaoProvider;

  private final Provider<OrderBatchDao> orderBatchDaoProvider;

  private final Provider<OrderServiceFeeDao> orderServiceFeeDaoProvider;

  private final Provider<OrderStaffDao> orderStaffDaoProvider;

  private final Provider<AccountRemote> accountRemoteProvider;

  private final Provider<OrderPayDao> orderPayDaoProvider;

  private final Provider<OrderNoService> orderNoServiceProvider;

  private final Provider<OrderEventService> orderEventServiceProvider;

  private final Provider<OrderLogDao> orderLogDaoProvider;

  private final Provider<OrderCalculateService> orderCalculateServiceProvider;

  private final Provider<CloudApi> cloudApiServiceProvider;

  private final Provider<VipRemote> vipRemoteProvider;

  private final Provider<ConfigServiceRemote> configServiceRemoteProvider;

  private final Provider<RotaRemote> rotaRemoteProvider;

  private final Provider<TableRemote> tableRemoteProvider;

  private final Provider<OrderDiscountDao> orderDiscountDaoProvider;

  private final Provider<SellingOffRemote> sellingOffRemoteProvider;

  private final Provider<OrderGoodsDao> orderGoodsDaoProvider;

  public OrderService_MembersInjector(Provider<OrderDao> orderDaoProvider, Provider<OrderBaseDao> orderBaseDaoProvider, Provider<OrderBatchDao> orderBatchDaoProvider, Provider<OrderServiceFeeDao> orderServiceFeeDaoProvider, Provider<OrderStaffDao> orderStaffDaoProvider, Provider<AccountRemote> accountRemoteProvider, Provider<OrderPayDao> orderPayDaoProvider, Provider<OrderNoService> orderNoServiceProvider, Provider<OrderEventService> orderEventServiceProvider, Provider<OrderLogDao> orderLogDaoProvider, Provider<OrderCalculateService> orderCalculateServiceProvider, Provider<CloudApi> cloudApiServiceProvider, Provider<VipRemote> vipRemoteProvider, Provider<ConfigServiceRemote> configServiceRemoteProvider, Provider<RotaRemote> rotaRemoteProvider, Provider<TableRemote> tableRemoteProvider, Provider<OrderDiscountDao> orderDiscountDaoProvider, Provider<SellingOffRemote> sellingOffRemoteProvider, Provider<OrderGoodsDao> orderGoodsDaoProvider) {
    this.orderDaoProvider = orderDaoProvider;
    this.orderBaseDaoProvider = orderBaseDaoProvider;
    this.orderBatchDaoProvider = orderBatchDaoProvider;
    this.orderServiceFeeDaoProvider = orderServiceFeeDaoProvider;
    this.orderStaffDaoProvider = orderStaffDaoProvider;
    this.accountRemoteProvider = accountRemoteProvider;
    this.orderPayDaoProvider = orderPayDaoProvider;
    this.orderNoServiceProvider = orderNoServiceProvider;
    this.orderEventServiceProvider = orderEventServiceProvider;
    this.orderLogDaoProvider = orderLogDaoProvider;
    this.orderCalculateServiceProvider = orderCalculateServiceProvider;
    this.cloudApiServiceProvider = cloudApiServiceProvider;
    this.vipRemoteProvider = vipRemoteProvider;
    this.configServiceRemoteProvider = configServiceRemoteProvider;
    this.rotaRemoteProvider = rotaRemoteProvider;
    this.tableRemoteProvider = tableRemoteProvider;
    this.orderDiscountDaoProvider = orderDiscountDaoProvider;
    this.sellingOffRemoteProvider = sellingOffRemoteProvider;
    this.orderGoodsDaoProvider = orderGoodsDaoProvider;
  }

  public static MembersInjector<OrderService> create(Provider<OrderDao> orderDaoProvider, Provider<OrderBaseDao> orderBaseDaoProvider, Provider<OrderBatchDao> orderBatchDaoProvider, Provider<OrderServiceFeeDao> orderServiceFeeDaoProvider, Provider<OrderStaffDao> orderStaffDaoProvider, Provider<AccountRemote> accountRemoteProvider, Provider<OrderPayDao> orderPayDaoProvider, Provider<OrderNoService> orderNoServiceProvider, Provider<OrderEventService> orderEventServiceProvider, Provider<OrderLogDao> orderLogDaoProvider, Provider<OrderCalculateService> orderCalculateServiceProvider, Provider<CloudApi> cloudApiServiceProvider, Provider<VipRemote> vipRemoteProvider, Provider<ConfigServiceRemote> configServiceRemoteProvider, Provider<RotaRemote> rotaRemoteProvider, Provider<TableRemote> tableRemoteProvider, Provider<OrderDiscountDao> orderDiscountDaoProvider, Provider<SellingOffRemote> sellingOffRemoteProvider, Provider<OrderGoodsDao> orderGoodsDaoProvider) {
    return new OrderService_MembersInjector(orderDaoProvider, orderBaseDaoProvider, orderBatchDaoProvider, orderServiceFeeDaoProvider, orderStaffDaoProvider, accountRemoteProvider, orderPayDaoProvider, orderNoServiceProvider, orderEventServiceProvider, orderLogDaoProvider, orderCalculateServiceProvider, cloudApiServiceProvider, vipRemoteProvider, configServiceRemoteProvider, rotaRemoteProvider, tableRemoteProvider, orderDiscountDaoProvider, sellingOffRemoteProvider, orderGoodsDaoProvider);
  }

  @Override
  public void injectMembers(OrderService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.orderDao = orderDaoProvider.get();
    instance.orderBaseDao = orderBaseDaoProvider.get();
    instance.orderBatchDao = orderBatchDaoProvider.get();
    instance.orderServiceFeeDao = orderServiceFeeDaoProvider.get();
    instance.orderStaffDao = orderStaffDaoProvider.get();
    instance.accountRemote = accountRemoteProvider.get();
    instance.orderPayDao = orderPayDaoProvider.get();
    instance.orderNoService = orderNoServiceProvider.get();
    instance.orderEventService = orderEventServiceProvider.get();
    instance.orderLogDao = orderLogDaoProvider.get();
    instance.orderCalculateService = orderCalculateServiceProvider.get();
    instance.cloudApiService = cloudApiServiceProvider.get();
    instance.vipRemote = vipRemoteProvider.get();
    instance.configServiceRemote = configServiceRemoteProvider.get();
    instance.rotaRemote = rotaRemoteProvider.get();
    instance.tableRemote = tableRemoteProvider.get();
    instance.orderDiscountDao = orderDiscountDaoProvider.get();
    instance.sellingOffRemote = sellingOffRemoteProvider.get();
    instance.orderGoodsDao = orderGoodsDaoProvider.get();
  }

  public static void injectOrderDao(OrderService instance, Provider<OrderDao> orderDaoProvider) {
    instance.orderDao = orderDaoProvider.get();
  }

  public static void injectOrderBaseDao(OrderService instance, Provider<OrderBaseDao> orderBaseDaoProvider) {
    instance.orderBaseDao = orderBaseDaoProvider.get();
  }

  public static void injectOrderBatchDao(OrderService instance, Provider<OrderBatchDao> orderBatchDaoProvider) {
    instance.orderBatchDao = orderBatchDaoProvider.get();
  }

  public static void injectOrderServiceFeeDao(OrderService instance, Provider<OrderServiceFeeDao> orderServiceFeeDaoProvider) {
    instance.orderServiceFeeDao = orderServiceFeeDaoProvider.get();
  }

  public static void injectOrderStaffDao(OrderService instance, Provider<OrderStaffDao> orderStaffDaoProvider) {
    instance.orderStaffDao = orderStaffDaoProvider.get();
  }

  public static void injectAccountRemote(OrderService instance, Provider<AccountRemote> accountRemoteProvider) {
    instance.accountRemote = accountRemoteProvider.get();
  }

  public static void injectOrderPayDao(OrderService instance, Provider<OrderPayDao> orderPayDaoProvider) {
    instance.orderPayDao = orderPayDaoProvider.get();
  }

  public static void injectOrderNoService(OrderService instance, Provider<OrderNoService> orderNoServiceProvider) {
    instance.orderNoService = orderNoServiceProvider.get();
  }

  public static void injectOrderEventService(OrderService instance, Provider<OrderEventService> orderEventServiceProvider) {
    instance.orderEventService = orderEventServiceProvider.get();
  }

  public static void injectOrderLogDao(OrderService instance, Provider<OrderLogDao> orderLogDaoProvider) {
    instance.orderLogDao = orderLogDaoProvider.get();
  }

  public static void injectOrderCalculateService(OrderService instance, Provider<OrderCalculateService> orderCalculateServiceProvider) {
    instance.orderCalculateService = orderCalculateServiceProvider.get();
  }

  public static void injectCloudApiService(OrderService instance, Provider<CloudApi> cloudApiServiceProvider) {
    instance.cloudApiService = cloudApiServiceProvider.get();
  }

  public static void injectVipRemote(OrderService instance, Provider<VipRemote> vipRemoteProvider) {
    instance.vipRemote = vipRemoteProvider.get();
  }

  public static void injectConfigServiceRemote(OrderService instance, Provider<ConfigServiceRemote> configServiceRemoteProvider) {
    instance.configServiceRemote = configServiceRemoteProvider.get();
  }

  public static void injectRotaRemote(OrderService instance, Provider<RotaRemote> rotaRemoteProvider) {
    instance.rotaRemote = rotaRemoteProvider.get();
  }

  public static void injectTableRemote(OrderService instance, Provider<TableRemote> tableRemoteProvider) {
    instance.tableRemote = tableRemoteProvider.get();
  }

  public static void injectOrderDiscountDao(OrderService instance, Provider<OrderDiscountDao> orderDiscountDaoProvider) {
    instance.orderDiscountDao = orderDiscountDaoProvider.get();
  }

  public static void injectSellingOffRemote(OrderService instance, Provider<SellingOffRemote> sellingOffRemoteProvider) {
    instance.sellingOffRemote = sellingOffRemoteProvider.get();
  }

  public static void injectOrderGoodsDao(OrderService instance, Provider<OrderGoodsDao> orderGoodsDaoProvider) {
    instance.orderGoodsDao = orderGoodsDaoProvider.get();
  }
}
