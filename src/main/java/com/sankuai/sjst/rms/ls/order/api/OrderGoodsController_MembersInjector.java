/*
 * Fills the orderGoodsManager field of an OrderGoodsController from a Provider. injectMembers is
 * the path used on each instance, and the static injectOrderGoodsManager sets the same field from
 * any given provider. Provider.get() is called on every injection, so whether controllers share
 * one manager depends on the provider.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.rms.ls.order.manager.OrderGoodsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderGoodsController_MembersInjector implements MembersInjector<OrderGoodsController> {
  private final Provider<OrderGoodsManager> orderGoodsManagerProvider;

  public OrderGoodsController_MembersInjector(Provider<OrderGoodsManager> orderGoodsManagerProvider) {
    assert orderGoodsManagerProvider != null;
    this.orderGoodsManagerProvider = orderGoodsManagerProvider;
  }

  public static MembersInjector<OrderGoodsController> create(Provider<OrderGoodsManager> orderGoodsManagerProvider) {
    return new OrderGoodsController_MembersInjector(orderGoodsManagerProvider);
  }

  @Override
  public void injectMembers(OrderGoodsController instance) {
    // A null instance fails fast with a clear message before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.orderGoodsManager = orderGoodsManagerProvider.get();
  }

  /**
   * This static variant has no null check; a null instance throws NullPointerException at the
   * field assignment, after provider.get() has already run.
   */
  public static void injectOrderGoodsManager(OrderGoodsController instance, Provider<OrderGoodsManager> orderGoodsManagerProvider) {
    instance.orderGoodsManager = orderGoodsManagerProvider.get();
  }
}
