/*
 * Fills the dependency fields of an OrderVipService instance from twelve javax.inject Providers,
 * one per dependency. Callers build the injector once, through the constructor or the static
 * create factory, and then call injectMembers on each OrderVipService instance. Each call pulls a
 * value from every Provider and writes it straight into the matching field of the target. The
 * static injectX helpers set a single field from a Provider passed in, and do not use the
 * Providers the injector holds. OrderVipService must keep these fields visible to this package,
 * because they are assigned directly rather than through setters.
 */
package com.sankuai.sjst.rms.ls.order.service;

import com.sankuai.sjst.rms.ls.common.cloud.CloudApi;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderBaseDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderDiscountDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderGoodsDao;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderPayDao;
import com.sankuai.sjst.rms.ls.order.event.service.OrderEventService;
import com.sankuai.sjst.rms.ls.order.remote.AccountRemote;
import com.sankuai.sjst.rms.ls.order.remote.ConfigServiceRemote;
import com.sankuai.sjst.rms.ls.order.remote.VipRemote;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract for OrderVipService: it does field injection only
 * and never constructs the target object. The caller must supply the instance, already created.
 */
public final class OrderVipService_MembersInjector implements MembersInjector<OrderVipService> {
  /**
   * Each field holds a Provider rather than a resolved value, so no dependency is looked up until
   * injectMembers runs. Each injection then asks its Provider again, and that Provider decides
   * whether the same object or a new one comes back.
   */
  private final Provider<OrderBaseDao> orderBaseDaoProvider;

  private final Provider<OrderPayDao> orderPayDaoProvider;

  private final Provider<OrderDiscountDao> orderDiscountDaoProvider;

  private final Provider<OrderGoodsDao> orderGoodsDaoProvider;

  private final Provider<OrderService> orderServiceProvider;

  private final Provider<OrderCalculateService> orderCalculateServiceProvider;

  private final Provider<CloudApi> cloudApiProvider;

  private final Provider<AccountRemote> accountRemoteProvider;

  private final Provider<ConfigServiceRemote> configServiceRemoteProvider;

  private final Provider<OrderEventService> orderEventServiceProvider;

  private final Provider<VipRemote> vipRemoteProvider;

  private final Provider<OrderDao> orderDaoProvider;

  /**
   * Takes the Providers in a fixed order; create passes them through in that same order. Swapping
   * two Providers of the same type would compile and silently wire the wrong dependency.
   */
  public OrderVipService_MembersInjector(
      Provider<OrderBaseDao> orderBaseDaoProvider,
      Provider<OrderPayDao> orderPayDaoProvider,
      Provider<OrderDiscountDao> orderDiscountDaoProvider,
      Provider<OrderGoodsDao> orderGoodsDaoProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<OrderCalculateService> orderCalculateServiceProvider,
      Provider<CloudApi> cloudApiProvider,
      Provider<AccountRemote> accountRemoteProvider,
      Provider<ConfigServiceRemote> configServiceRemoteProvider,
      Provider<OrderEventService> orderEventServiceProvider,
      Provider<VipRemote> vipRemoteProvider,
      Provider<OrderDao> orderDaoProvider) {
    // The null checks are Java assert statements, which run only when the JVM has assertions
    // enabled (-ea). Without that flag, a null Provider is stored as is and fails only later, when
    // injectMembers calls get on it.
    assert orderBaseDaoProvider != null;
    this.orderBaseDaoProvider = orderBaseDaoProvider;
    assert orderPayDaoProvider != null;
    this.orderPayDaoProvider = orderPayDaoProvider;
    assert orderDiscountDaoProvider != null;
    this.orderDiscountDaoProvider = orderDiscountDaoProvider;
    assert orderGoodsDaoProvider != null;
    this.orderGoodsDaoProvider = orderGoodsDaoProvider;
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
    assert orderCalculateServiceProvider != null;
    this.orderCalculateServiceProvider = orderCalculateServiceProvider;
    assert cloudApiProvider != null;
    this.cloudApiProvider = cloudApiProvider;
    assert accountRemoteProvider != null;
    this.accountRemoteProvider = accountRemoteProvider;
    assert configServiceRemoteProvider != null;
    this.configServiceRemoteProvider = configServiceRemoteProvider;
    assert orderEventServiceProvider != null;
    this.orderEventServiceProvider = orderEventServiceProvider;
    assert vipRemoteProvider != null;
    this.vipRemoteProvider = vipRemoteProvider;
    assert orderDaoProvider != null;
    this.orderDaoProvider = orderDaoProvider;
  }

  /**
   * Static factory that does nothing beyond calling the constructor with identical arguments. It
   * returns the MembersInjector interface type, so callers do not depend on the concrete class.
   */
  public static MembersInjector<OrderVipService> create(
      Provider<OrderBaseDao> orderBaseDaoProvider,
      Provider<OrderPayDao> orderPayDaoProvider,
      Provider<OrderDiscountDao> orderDiscountDaoProvider,
      Provider<OrderGoodsDao> orderGoodsDaoProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<OrderCalculateService> orderCalculateServiceProvider,
      Provider<CloudApi> cloudApiProvider,
      Provider<AccountRemote> accountRemoteProvider,
      Provider<ConfigServiceRemote> configServiceRemoteProvider,
      Provider<OrderEventService> orderEventServiceProvider,
      Provider<VipRemote> vipRemoteProvider,
      Provider<OrderDao> orderDaoProvider) {
    return new OrderVipService_MembersInjector(
        orderBaseDaoProvider,
        orderPayDaoProvider,
        orderDiscountDaoProvider,
        orderGoodsDaoProvider,
        orderServiceProvider,
        orderCalculateServiceProvider,
        cloudApiProvider,
        accountRemoteProvider,
        configServiceRemoteProvider,
        orderEventServiceProvider,
        vipRemoteProvider,
        orderDaoProvider);
  }

  /**
   * Assigns all twelve fields in declaration order, one Provider.get() per field. If a Provider
   * throws, the fields listed earlier are already set and the later ones keep their previous
   * values, so the instance can be left partly injected.
   */
  @Override
  public void injectMembers(OrderVipService instance) {
    // Rejects a null target right away with an explicit message, instead of failing on the first
    // field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites any value the field already holds, so calling injectMembers twice on one instance
    // replaces every dependency with a new get() result.
    instance.orderBaseDao = orderBaseDaoProvider.get();
    instance.orderPayDao = orderPayDaoProvider.get();
    instance.orderDiscountDao = orderDiscountDaoProvider.get();
    instance.orderGoodsDao = orderGoodsDaoProvider.get();
    instance.orderService = orderServiceProvider.get();
    instance.orderCalculateService = orderCalculateServiceProvider.get();
    instance.cloudApi = cloudApiProvider.get();
    instance.accountRemote = accountRemoteProvider.get();
    instance.configServiceRemote = configServiceRemoteProvider.get();
    instance.orderEventService = orderEventServiceProvider.get();
    instance.vipRemote = vipRemoteProvider.get();
    instance.orderDao = orderDaoProvider.get();
  }

  /**
   * The single-field helpers take the Provider as an argument and do not touch the injector's own
   * fields. This lets a caller set one dependency on its own, for example to replace just that
   * field on an existing instance.
   */
  public static void injectOrderBaseDao(
      OrderVipService instance, Provider<OrderBaseDao> orderBaseDaoProvider) {
    instance.orderBaseDao = orderBaseDaoProvider.get();
  }

  public static void injectOrderPayDao(
      OrderVipService instance, Provider<OrderPayDao> orderPayDaoProvider) {
    instance.orderPayDao = orderPayDaoProvider.get();
  }

  public static void injectOrderDiscountDao(
      OrderVipService instance, Provider<OrderDiscountDao> orderDiscountDaoProvider) {
    instance.orderDiscountDao = orderDiscountDaoProvider.get();
  }

  public static void injectOrderGoodsDao(
      OrderVipService instance, Provider<OrderGoodsDao> orderGoodsDaoProvider) {
    instance.orderGoodsDao = orderGoodsDaoProvider.get();
  }

  public static void injectOrderService(
      OrderVipService instance, Provider<OrderService> orderServiceProvider) {
    instance.orderService = orderServiceProvider.get();
  }

  public static void injectOrderCalculateService(
      OrderVipService instance, Provider<OrderCalculateService> orderCalculateServiceProvider) {
    instance.orderCalculateService = orderCalculateServiceProvider.get();
  }

  public static void injectCloudApi(OrderVipService instance, Provider<CloudApi> cloudApiProvider) {
    instance.cloudApi = cloudApiProvider.get();
  }

  public static void injectAccountRemote(
      OrderVipService instance, Provider<AccountRemote> accountRemoteProvider) {
    instance.accountRemote = accountRemoteProvider.get();
  }

  public static void injectConfigServiceRemote(
      OrderVipService instance, Provider<ConfigServiceRemote> configServiceRemoteProvider) {
    instance.configServiceRemote = configServiceRemoteProvider.get();
  }

  public static void injectOrderEventService(
      OrderVipService instance, Provider<OrderEventService> orderEventServiceProvider) {
    instance.orderEventService = orderEventServiceProvider.get();
  }

  public static void injectVipRemote(
      OrderVipService instance, Provider<VipRemote> vipRemoteProvider) {
    instance.vipRemote = vipRemoteProvider.get();
  }

  public static void injectOrderDao(
      OrderVipService instance, Provider<OrderDao> orderDaoProvider) {
    instance.orderDao = orderDaoProvider.get();
  }
}
