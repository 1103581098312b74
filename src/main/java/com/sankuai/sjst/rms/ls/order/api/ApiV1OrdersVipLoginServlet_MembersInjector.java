/*
 * Sets the orderVipController field of an ApiV1OrdersVipLoginServlet to a Lazy over a stored
 * OrderVipController Provider, so the controller is obtained on the servlet's first get() and that
 * same object serves later calls.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrdersVipLoginServlet_MembersInjector
    implements MembersInjector<ApiV1OrdersVipLoginServlet> {
  private final Provider<OrderVipController> orderVipControllerProvider;

  public ApiV1OrdersVipLoginServlet_MembersInjector(
      Provider<OrderVipController> orderVipControllerProvider) {
    assert orderVipControllerProvider != null;
    this.orderVipControllerProvider = orderVipControllerProvider;
  }

  public static MembersInjector<ApiV1OrdersVipLoginServlet> create(
      Provider<OrderVipController> orderVipControllerProvider) {
    return new ApiV1OrdersVipLoginServlet_MembersInjector(orderVipControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1OrdersVipLoginServlet instance) {
    // A null instance is refused with a NullPointerException before any write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.orderVipController = DoubleCheck.lazy(orderVipControllerProvider);
  }

  /**
   * Static variant for a per-call provider; it skips the instance null check.
   */
  public static void injectOrderVipController(
      ApiV1OrdersVipLoginServlet instance, Provider<OrderVipController> orderVipControllerProvider) {
    instance.orderVipController = DoubleCheck.lazy((orderVipControllerProvider));
  }
}
