/*
 * Sets the orderVipController field of an ApiV1OrdersVipBindServlet to a Lazy over a stored
 * OrderVipController Provider, deferring the controller lookup to the servlet's first get() and
 * caching it.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrdersVipBindServlet_MembersInjector
    implements MembersInjector<ApiV1OrdersVipBindServlet> {
  private final Provider<OrderVipController> orderVipControllerProvider;

  public ApiV1OrdersVipBindServlet_MembersInjector(
      Provider<OrderVipController> orderVipControllerProvider) {
    assert orderVipControllerProvider != null;
    this.orderVipControllerProvider = orderVipControllerProvider;
  }

  public static MembersInjector<ApiV1OrdersVipBindServlet> create(
      Provider<OrderVipController> orderVipControllerProvider) {
    return new ApiV1OrdersVipBindServlet_MembersInjector(orderVipControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1OrdersVipBindServlet instance) {
    // Rejects a null instance with a NullPointerException before touching the field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.orderVipController = DoubleCheck.lazy(orderVipControllerProvider);
  }

  /**
   * Static variant taking the provider per call; it has no null check on the instance.
   */
  public static void injectOrderVipController(
      ApiV1OrdersVipBindServlet instance, Provider<OrderVipController> orderVipControllerProvider) {
    instance.orderVipController = DoubleCheck.lazy((orderVipControllerProvider));
  }
}
