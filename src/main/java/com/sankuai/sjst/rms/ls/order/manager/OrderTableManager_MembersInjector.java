/*
 * Copies a dependency from each of seven javax.inject Providers into the matching package-visible
 * fields of an OrderTableManager, acting as a Dagger MembersInjector. The providers are captured
 * once, through the constructor or the static create method. injectMembers then calls get on every
 * provider each time it runs, so whether the instances are shared or fresh depends on each
 * provider's own scoping. The static inject methods let a caller fill one field at a time from a
 * given provider, without building an injector.
 */
package com.sankuai.sjst.rms.ls.order.manager;

import com.sankuai.sjst.rms.ls.order.event.service.OrderEventService;
import com.sankuai.sjst.rms.ls.order.event.service.TradeEventService;
import com.sankuai.sjst.rms.ls.order.remote.PushRemote;
import com.sankuai.sjst.rms.ls.order.remote.TableRemote;
import com.sankuai.sjst.rms.ls.order.service.OrderService;
import com.sankuai.sjst.rms.ls.order.service.OrderTableService;
import com.sankuai.sjst.rms.ls.table.service.TableService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class OrderTableManager_MembersInjector implements MembersInjector<OrderTableManager> {
  /**
   * Each provider field is final and set only in the constructor, so one injector always draws
   * from the same seven sources.
   */
  private final Provider<OrderService> orderServiceProvider;

  private final Provider<OrderTableService> orderTableServiceProvider;

  private final Provider<OrderEventService> orderEventServiceProvider;

  private final Provider<PushRemote> pushRemoteProvider;

  private final Provider<TableService.Iface> tableServiceProvider;

  private final Provider<TableRemote> tableRemoteProvider;

  private final Provider<TradeEventService> tradeEventServiceProvider;

  public OrderTableManager_MembersInjector(
      Provider<OrderService> orderServiceProvider,
      Provider<OrderTableService> orderTableServiceProvider,
      Provider<OrderEventService> orderEventServiceProvider,
      Provider<PushRemote> pushRemoteProvider,
      Provider<TableService.Iface> tableServiceProvider,
      Provider<TableRemote> tableRemoteProvider,
      Provider<TradeEventService> tradeEventServiceProvider) {
    // These null checks are Java assert statements, so they run only when assertions are enabled
    // with -ea. Without that flag, a null provider is stored and causes a NullPointerException
    // later, when injectMembers calls get on it.
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
    assert orderTableServiceProvider != null;
    this.orderTableServiceProvider = orderTableServiceProvider;
    assert orderEventServiceProvider != null;
    this.orderEventServiceProvider = orderEventServiceProvider;
    assert pushRemoteProvider != null;
    this.pushRemoteProvider = pushRemoteProvider;
    assert tableServiceProvider != null;
    this.tableServiceProvider = tableServiceProvider;
    assert tableRemoteProvider != null;
    this.tableRemoteProvider = tableRemoteProvider;
    assert tradeEventServiceProvider != null;
    this.tradeEventServiceProvider = tradeEventServiceProvider;
  }

  /**
   * Passes its arguments straight to the constructor in the same order and returns the result as
   * the MembersInjector interface.
   */
  public static MembersInjector<OrderTableManager> create(
      Provider<OrderService> orderServiceProvider,
      Provider<OrderTableService> orderTableServiceProvider,
      Provider<OrderEventService> orderEventServiceProvider,
      Provider<PushRemote> pushRemoteProvider,
      Provider<TableService.Iface> tableServiceProvider,
      Provider<TableRemote> tableRemoteProvider,
      Provider<TradeEventService> tradeEventServiceProvider) {
    return new OrderTableManager_MembersInjector(orderServiceProvider, orderTableServiceProvider, orderEventServiceProvider, pushRemoteProvider, tableServiceProvider, tableRemoteProvider, tradeEventServiceProvider);
  }

  @Override
  public void injectMembers(OrderTableManager instance) {
    // Rejects a null target before any provider is asked, so no get call runs for a missing
    // instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order. If one provider's get throws, the fields after it keep
    // whatever values the instance already had.
    instance.orderService = orderServiceProvider.get();
    instance.orderTableService = orderTableServiceProvider.get();
    instance.orderEventService = orderEventServiceProvider.get();
    instance.pushRemote = pushRemoteProvider.get();
    instance.tableService = tableServiceProvider.get();
    instance.tableRemote = tableRemoteProvider.get();
    instance.tradeEventService = tradeEventServiceProvider.get();
  }

  /**
   * Sets only orderService. In a field assignment Java evaluates get before it checks the target,
   * so with a null instance the provider's get still runs before the NullPointerException.
   */
  public static void injectOrderService(OrderTableManager instance,
      Provider<OrderService> orderServiceProvider) {
    instance.orderService = orderServiceProvider.get();
  }

  /**
   * Each remaining static inject method follows the same pattern for one field and one provider.
   */
  public static void injectOrderTableService(OrderTableManager instance,
      Provider<OrderTableService> orderTableServiceProvider) {
    instance.orderTableService = orderTableServiceProvider.get();
  }

  public static void injectOrderEventService(OrderTableManager instance,
      Provider<OrderEventService> orderEventServiceProvider) {
    instance.orderEventService = orderEventServiceProvider.get();
  }

  public static void injectPushRemote(OrderTableManager instance,
      Provider<PushRemote> pushRemoteProvider) {
    instance.pushRemote = pushRemoteProvider.get();
  }

  public static void injectTableService(OrderTableManager instance,
      Provider<TableService.Iface> tableServiceProvider) {
    instance.tableService = tableServiceProvider.get();
  }

  public static void injectTableRemote(OrderTableManager instance,
      Provider<TableRemote> tableRemoteProvider) {
    instance.tableRemote = tableRemoteProvider.get();
  }

  public static void injectTradeEventService(OrderTableManager instance,
      Provider<TradeEventService> tradeEventServiceProvider) {
    instance.tradeEventService = tradeEventServiceProvider.get();
  }
}
