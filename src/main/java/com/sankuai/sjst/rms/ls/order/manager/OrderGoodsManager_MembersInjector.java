/*
 * Fills the six injected fields of an OrderGoodsManager from Dagger providers. The constructor or
 * the static create method keeps one Provider per dependency. injectMembers later calls get() on
 * each provider and writes the result straight into the instance's fields, so the instance must
 * already be built and its fields must be visible from this package. The static single-field
 * methods set one field from a provider passed in, without the null check that injectMembers
 * makes. Whether two managers share a dependency depends only on how each provider is scoped.
 */
package com.sankuai.sjst.rms.ls.order.manager;

import com.sankuai.sjst.rms.ls.order.event.service.OrderEventService;
import com.sankuai.sjst.rms.ls.order.event.service.TradeEventService;
import com.sankuai.sjst.rms.ls.order.remote.PushRemote;
import com.sankuai.sjst.rms.ls.order.remote.TableRemote;
import com.sankuai.sjst.rms.ls.order.service.OrderGoodsService;
import com.sankuai.sjst.rms.ls.order.service.OrderTableService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderGoodsManager_MembersInjector
    implements MembersInjector<OrderGoodsManager> {
  /**
   * Providers are kept rather than resolved values, so each dependency is looked up at injection
   * time and not when this injector is built.
   */
  private final Provider<OrderGoodsService> orderGoodsServiceProvider;

  private final Provider<TableRemote> tableRemoteProvider;

  private final Provider<OrderTableService> orderTableServiceProvider;

  private final Provider<TradeEventService> tradeEventServiceProvider;

  private final Provider<OrderEventService> orderEventServiceProvider;

  private final Provider<PushRemote> pushRemoteProvider;

  public OrderGoodsManager_MembersInjector(
      Provider<OrderGoodsService> orderGoodsServiceProvider,
      Provider<TableRemote> tableRemoteProvider,
      Provider<OrderTableService> orderTableServiceProvider,
      Provider<TradeEventService> tradeEventServiceProvider,
      Provider<OrderEventService> orderEventServiceProvider,
      Provider<PushRemote> pushRemoteProvider) {
    // Java assert runs only when assertions are enabled; otherwise a null provider is stored and
    // fails later with a NullPointerException when injectMembers calls get() on it.
    assert orderGoodsServiceProvider != null;
    this.orderGoodsServiceProvider = orderGoodsServiceProvider;
    assert tableRemoteProvider != null;
    this.tableRemoteProvider = tableRemoteProvider;
    assert orderTableServiceProvider != null;
    this.orderTableServiceProvider = orderTableServiceProvider;
    assert tradeEventServiceProvider != null;
    this.tradeEventServiceProvider = tradeEventServiceProvider;
    assert orderEventServiceProvider != null;
    this.orderEventServiceProvider = orderEventServiceProvider;
    assert pushRemoteProvider != null;
    this.pushRemoteProvider = pushRemoteProvider;
  }

  /**
   * Same as calling the constructor, but typed as the MembersInjector interface so callers do not
   * depend on this concrete class.
   */
  public static MembersInjector<OrderGoodsManager> create(
      Provider<OrderGoodsService> orderGoodsServiceProvider,
      Provider<TableRemote> tableRemoteProvider,
      Provider<OrderTableService> orderTableServiceProvider,
      Provider<TradeEventService> tradeEventServiceProvider,
      Provider<OrderEventService> orderEventServiceProvider,
      Provider<PushRemote> pushRemoteProvider) {
    return new OrderGoodsManager_MembersInjector(
        orderGoodsServiceProvider,
        tableRemoteProvider,
        orderTableServiceProvider,
        tradeEventServiceProvider,
        orderEventServiceProvider,
        pushRemoteProvider);
  }

  @Override
  public void injectMembers(OrderGoodsManager instance) {
    // A null instance is rejected before any provider is asked, so no dependency is created for a
    // call that cannot succeed.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order; if a provider's get() throws, the fields above it are already
    // set and the ones below stay unset.
    instance.orderGoodsService = orderGoodsServiceProvider.get();
    instance.tableRemote = tableRemoteProvider.get();
    instance.orderTableService = orderTableServiceProvider.get();
    instance.tradeEventService = tradeEventServiceProvider.get();
    instance.orderEventService = orderEventServiceProvider.get();
    instance.pushRemote = pushRemoteProvider.get();
  }

  /**
   * This setter and the ones below have no null check on the instance, so a null instance fails
   * with a NullPointerException at the field write.
   */
  public static void injectOrderGoodsService(
      OrderGoodsManager instance, Provider<OrderGoodsService> orderGoodsServiceProvider) {
    instance.orderGoodsService = orderGoodsServiceProvider.get();
  }

  public static void injectTableRemote(
      OrderGoodsManager instance, Provider<TableRemote> tableRemoteProvider) {
    instance.tableRemote = tableRemoteProvider.get();
  }

  public static void injectOrderTableService(
      OrderGoodsManager instance, Provider<OrderTableService> orderTableServiceProvider) {
    instance.orderTableService = orderTableServiceProvider.get();
  }

  public static void injectTradeEventService(
      OrderGoodsManager instance, Provider<TradeEventService> tradeEventServiceProvider) {
    instance.tradeEventService = tradeEventServiceProvider.get();
  }

  public static void injectOrderEventService(
      OrderGoodsManager instance, Provider<OrderEventService> orderEventServiceProvider) {
    instance.orderEventService = orderEventServiceProvider.get();
  }

  public static void injectPushRemote(
      OrderGoodsManager instance, Provider<PushRemote> pushRemoteProvider) {
    instance.pushRemote = pushRemoteProvider.get();
  }
}
