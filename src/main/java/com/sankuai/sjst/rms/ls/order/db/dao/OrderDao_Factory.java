package com.sankuai.sjst.rms.ls.order.db.dao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds OrderDao through its @Inject constructor; each get() takes the seven DAOs from their
 * providers and returns a new instance. Keeping a single instance is left to the caller.
 */
public final class OrderDao_Factory implements Factory<OrderDao> {
  private final Provider<OrderBaseDao> orderBaseDaoProvider;

  private final Provider<OrderGoodsDao> orderGoodsDaoProvider;

  private final Provider<OrderPayDao> orderPayDaoProvider;

  private final Provider<OrderDiscountDao> orderDiscountDaoProvider;

  private final Provider<OrderStaffDao> orderStaffDaoProvider;

  private final Provider<OrderServiceFeeDao> orderServiceFeeDaoProvider;

  private final Provider<OrderBatchDao> orderBatchDaoProvider;

  public OrderDao_Factory(Provider<OrderBaseDao> orderBaseDaoProvider,
      Provider<OrderGoodsDao> orderGoodsDaoProvider,
      Provider<OrderPayDao> orderPayDaoProvider,
      Provider<OrderDiscountDao> orderDiscountDaoProvider,
      Provider<OrderStaffDao> orderStaffDaoProvider,
      Provider<OrderServiceFeeDao> orderServiceFeeDaoProvider,
      Provider<OrderBatchDao> orderBatchDaoProvider) {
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
  }

  @Override
  public OrderDao get() {
    return new OrderDao(orderBaseDaoProvider.get(), orderGoodsDaoProvider.get(), orderPayDaoProvider.get(), orderDiscountDaoProvider.get(), orderStaffDaoProvider.get(), orderServiceFeeDaoProvider.get(), orderBatchDaoProvider.get());
  }

  public static Factory<OrderDao> create(Provider<OrderBaseDao> orderBaseDaoProvider,
      Provider<OrderGoodsDao> orderGoodsDaoProvider,
      Provider<OrderPayDao> orderPayDaoProvider,
      Provider<OrderDiscountDao> orderDiscountDaoProvider,
      Provider<OrderStaffDao> orderStaffDaoProvider,
      Provider<OrderServiceFeeDao> orderServiceFeeDaoProvider,
      Provider<OrderBatchDao> orderBatchDaoProvider) {
    return new OrderDao_Factory(orderBaseDaoProvider, orderGoodsDaoProvider, orderPayDaoProvider, orderDiscountDaoProvider, orderStaffDaoProvider, orderServiceFeeDaoProvider, orderBatchDaoProvider);
  }
}
