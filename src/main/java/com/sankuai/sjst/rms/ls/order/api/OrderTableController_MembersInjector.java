/*
 * Sets the six injected fields of OrderTableController from their providers. The constructor and
 * create take the providers in one fixed order (orderTableService, tableService, pushRemote,
 * tradeEventService, orderEventService, orderTableManager), and injectMembers reads them in that
 * same order, calling get on each at injection time. The static inject methods set single fields
 * from a provider passed in by the caller.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.rms.ls.order.event.service.OrderEventService;
import com.sankuai.sjst.rms.ls.order.event.service.TradeEventService;
import com.sankuai.sjst.rms.ls.order.manager.OrderTableManager;
import com.sankuai.sjst.rms.ls.order.remote.PushRemote;
import com.sankuai.sjst.rms.ls.order.service.OrderTableService;
import com.sankuai.sjst.rms.ls.table.service.TableService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderTableController_MembersInjector
    implements MembersInjector<OrderTableController> {
  private final Provider<OrderTableService> orderTableServiceProvider;

  /**
   * Provides the Iface view of TableService, which is the type assigned to the controller's
   * tableService field.
   */
  private final Provider<TableService.Iface> tableServiceProvider;

  private final Provider<PushRemote> pushRemoteProvider;

  private final Provider<TradeEventService> tradeEventServiceProvider;

  private final Provider<OrderEventService> orderEventServiceProvider;

  private final Provider<OrderTableManager> orderTableManagerProvider;

  public OrderTableController_MembersInjector(
      Provider<OrderTableService> orderTableServiceProvider,
      Provider<TableService.Iface> tableServiceProvider,
      Provider<PushRemote> pushRemoteProvider,
      Provider<TradeEventService> tradeEventServiceProvider,
      Provider<OrderEventService> orderEventServiceProvider,
      Provider<OrderTableManager> orderTableManagerProvider) {
    // Each null check is an assert, so it runs only with assertions enabled.
    assert orderTableServiceProvider != null;
    this.orderTableServiceProvider = orderTableServiceProvider;
    assert tableServiceProvider != null;
    this.tableServiceProvider = tableServiceProvider;
    assert pushRemoteProvider != null;
    this.pushRemoteProvider = pushRemoteProvider;
    assert tradeEventServiceProvider != null;
    this.tradeEventServiceProvider = tradeEventServiceProvider;
    assert orderEventServiceProvider != null;
    this.orderEventServiceProvider = orderEventServiceProvider;
    assert orderTableManagerProvider != null;
    this.orderTableManagerProvider = orderTableManagerProvider;
  }

  public static MembersInjector<OrderTableController> create(
      Provider<OrderTableService> orderTableServiceProvider,
      Provider<TableService.Iface> tableServiceProvider,
      Provider<PushRemote> pushRemoteProvider,
      Provider<TradeEventService> tradeEventServiceProvider,
      Provider<OrderEventService> orderEventServiceProvider,
      Provider<OrderTableManager> orderTableManagerProvider) {
    // Arguments pass straight through in constructor order; each parameter has its own Provider
    // type, so a reordering would not compile.
    return new OrderTableController_MembersInjector(
        orderTableServiceProvider,
        tableServiceProvider,
        pushRemoteProvider,
        tradeEventServiceProvider,
        orderEventServiceProvider,
        orderTableManagerProvider);
  }

  @Override
  public void injectMembers(OrderTableController instance) {
    // Rejects a null instance before any provider's get is called, so no dependency is obtained
    // for a failed injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned one by one; if a provider throws, the fields before it stay set and
    // those after it stay unset.
    instance.orderTableService = orderTableServiceProvider.get();
    instance.tableService = tableServiceProvider.get();
    instance.pushRemote = pushRemoteProvider.get();
    instance.tradeEventService = tradeEventServiceProvider.get();
    instance.orderEventService = orderEventServiceProvider.get();
    instance.orderTableManager = orderTableManagerProvider.get();
  }

  /**
   * Sets one field without the null check done in injectMembers; a null instance fails on the
   * assignment.
   */
  public static void injectOrderTableService(
      OrderTableController instance, Provider<OrderTableService> orderTableServiceProvider) {
    instance.orderTableService = orderTableServiceProvider.get();
  }

  public static void injectOrderEventService(
      OrderTableController instance, Provider<OrderEventService> orderEventServiceProvider) {
    instance.orderEventService = orderEventServiceProvider.get();
  }

  public static void injectOrderTableManager(
      OrderTableController instance, Provider<OrderTableManager> orderTableManagerProvider) {
    instance.orderTableManager = orderTableManagerProvider.get();
  }
}
