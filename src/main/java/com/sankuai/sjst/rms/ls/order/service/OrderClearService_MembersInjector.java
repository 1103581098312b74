package com.sankuai.sjst.rms.ls.order.service;

import com.sankuai.sjst.rms.ls.order.db.dao.OrderBaseDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderBatchDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderDiscountDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderGoodsDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderLogDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderPayDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderServiceFeeDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderStaffDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderThirdDao;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a OrderClearService from their providers.
 */
public final class OrderClearService_MembersInjector implements MembersInjector<OrderClearService> {
  private final Provider<OrderBaseDao> orderBaseDaoProvider;
  private final Provider<OrderGoodsDao> orderGoodsDaoProvider;
  private final Provider<OrderPayDao> orderPayDaoProvider;
  private final Provider<OrderDiscountDao> orderDiscountDaoProvider;
  private final Provider<OrderStaffDao> orderStaffDaoProvider;
  private final Provider<OrderServiceFeeDao> orderServiceFeeDaoProvider;
  private final Provider<OrderBatchDao> orderBatchDaoProvider;
  private final Provider<OrderThirdDao> orderThirdDaoProvider;
  private final Provider<OrderLogDao> orderLogDaoProvider;

  public OrderClearService_MembersInjector(Provider<OrderBaseDao> orderBaseDaoProvider, Provider<OrderGoodsDao> orderGoodsDaoProvider, Provider<OrderPayDao> orderPayDaoProvider, Provider<OrderDiscountDao> orderDiscountDaoProvider, Provider<OrderStaffDao> orderStaffDaoProvider, Provider<OrderServiceFeeDao> orderServiceFeeDaoProvider, Provider<OrderBatchDao> orderBatchDaoProvider, Provider<OrderThirdDao> orderThirdDaoProvider, Provider<OrderLogDao> orderLogDaoProvider) {
    assert orderBaseDaoProvider != null;
    this.orderBaseDaoProvider = orderBaseDaoProvider;
    assert orderGoodsDaoProvider != null;
    this.orderGoodsDaoProvider = orderGoodsDaoProvider;
    assert orderPayDaoProvider != null;
    this.orderPayDaoProvider = orderPayDaoProvider;
    assert orderDiscountDaoProvider != null;
    this.orderDiscountDaoProvider = orderDiscountDaoProvider;
    assert orderStaffDaoProvider != null;
    this.orderStaffDaoProvider = orderStaffDaoProvider;
    assert orderServiceFeeDaoProvider != null;
    this.orderServiceFeeDaoProvider = orderServiceFeeDaoProvider;
    assert orderBatchDaoProvider != null;
    this.orderBatchDaoProvider = orderBatchDaoProvider;
    assert orderThirdDaoProvider != null;
    this.orderThirdDaoProvider = orderThirdDaoProvider;
    assert orderLogDaoProvider != null;
    this.orderLogDaoProvider = orderLogDaoProvider;
  }

  public static MembersInjector<OrderClearService> create(Provider<OrderBaseDao> orderBaseDaoProvider, Provider<OrderGoodsDao> orderGoodsDaoProvider, Provider<OrderPayDao> orderPayDaoProvider, Provider<OrderDiscountDao> orderDiscountDaoProvider, Provider<OrderStaffDao> orderStaffDaoProvider, Provider<OrderServiceFeeDao> orderServiceFeeDaoProvider, Provider<OrderBatchDao> orderBatchDaoProvider, Provider<OrderThirdDao> orderThirdDaoProvider, Provider<OrderLogDao> orderLogDaoProvider) {
    return new OrderClearService_MembersInjector(orderBaseDaoProvider, orderGoodsDaoProvider, orderPayDaoProvider, orderDiscountDaoProvider, orderStaffDaoProvider, orderServiceFeeDaoProvider, orderBatchDaoProvider, orderThirdDaoProvider, orderLogDaoProvider);
  }

  @Override
  public void injectMembers(OrderClearService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.orderBaseDao = orderBaseDaoProvider.get();
    instance.orderGoodsDao = orderGoodsDaoProvider.get();
    instance.orderPayDao = orderPayDaoProvider.get();
    instance.orderDiscountDao = orderDiscountDaoProvider.get();
    instance.orderStaffDao = orderStaffDaoProvider.get();
    instance.orderServiceFeeDao = orderServiceFeeDaoProvider.get();
    instance.orderBatchDao = orderBatchDaoProvider.get();
    instance.orderThirdDao = orderThirdDaoProvider.get();
    instance.orderLogDao = orderLogDaoProvider.get();
  }

  public static void injectOrderBaseDao(OrderClearService instance, Provider<OrderBaseDao> orderBaseDaoProvider) {
    instance.orderBaseDao = orderBaseDaoProvider.get();
  }

  public static void injectOrderGoodsDao(OrderClearService instance, Provider<OrderGoodsDao> orderGoodsDaoProvider) {
    instance.orderGoodsDao = orderGoodsDaoProvider.get();
  }

  public static void injectOrderPayDao(OrderClearService instance, Provider<OrderPayDao> orderPayDaoProvider) {
    instance.orderPayDao = orderPayDaoProvider.get();
  }

  public static void injectOrderDiscountDao(OrderClearService instance, Provider<OrderDiscountDao> orderDiscountDaoProvider) {
    instance.orderDiscountDao = orderDiscountDaoProvider.get();
  }

  public static void injectOrderStaffDao(OrderClearService instance, Provider<OrderStaffDao> orderStaffDaoProvider) {
    instance.orderStaffDao = orderStaffDaoProvider.get();
  }

  public static void injectOrderServiceFeeDao(OrderClearService instance, Provider<OrderServiceFeeDao> orderServiceFeeDaoProvider) {
    instance.orderServiceFeeDao = orderServiceFeeDaoProvider.get();
  }

  public static void injectOrderBatchDao(OrderClearService instance, Provider<OrderBatchDao> orderBatchDaoProvider) {
    instance.orderBatchDao = orderBatchDaoProvider.get();
  }

  public static void injectOrderThirdDao(OrderClearService instance, Provider<OrderThirdDao> orderThirdDaoProvider) {
    instance.orderThirdDao = orderThirdDaoProvider.get();
  }

  public static void injectOrderLogDao(OrderClearService instance, Provider<OrderLogDao> orderLogDaoProvider) {
    instance.orderLogDao = orderLogDaoProvider.get();
  }
}
