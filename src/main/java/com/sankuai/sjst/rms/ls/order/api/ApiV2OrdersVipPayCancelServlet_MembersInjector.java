/*
 * Wraps the OrderVipController provider in a new DoubleCheck lazy for each servlet it injects. The
 * controller is fetched from the provider at most once per lazy, and only when first needed.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Sets the orderVipController field on a servlet that already exists. The value comes from the
 * provider through DoubleCheck.lazy.
 */
public final class ApiV2OrdersVipPayCancelServlet_MembersInjector
    implements MembersInjector<ApiV2OrdersVipPayCancelServlet> {
  private final Provider<OrderVipController> orderVipControllerProvider;

  public ApiV2OrdersVipPayCancelServlet_MembersInjector(
      Provider<OrderVipController> orderVipControllerProvider) {
    // Assertion only; not enforced unless assertions are enabled.
    assert orderVipControllerProvider != null;
    this.orderVipControllerProvider = orderVipControllerProvider;
  }

  public static MembersInjector<ApiV2OrdersVipPayCancelServlet> create(
      Provider<OrderVipController> orderVipControllerProvider) {
    return new ApiV2OrdersVipPayCancelServlet_MembersInjector(orderVipControllerProvider);
  }

  @Override
  public void injectMembers(ApiV2OrdersVipPayCancelServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Replaces any existing lazy, so a second injection discards a cached controller.
    instance.orderVipController = DoubleCheck.lazy(orderVipControllerProvider);
  }

  /**
   * Same write without the null guard, so a null instance fails on the field access.
   */
  public static void injectOrderVipController(
      ApiV2OrdersVipPayCancelServlet instance,
      Provider<OrderVipController> orderVipControllerProvider) {
    instance.orderVipController = DoubleCheck.lazy(orderVipControllerProvider);
  }
}
