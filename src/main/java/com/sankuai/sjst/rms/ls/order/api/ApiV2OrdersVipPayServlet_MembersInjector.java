/*
 * Fills a servlet's controller field from a provider, wrapping the provider in a DoubleCheck lazy
 * so the controller is fetched on first use and then cached per servlet instance.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV2OrdersVipPayServlet_MembersInjector
    implements MembersInjector<ApiV2OrdersVipPayServlet> {
  private final Provider<OrderVipController> orderVipControllerProvider;

  public ApiV2OrdersVipPayServlet_MembersInjector(
      Provider<OrderVipController> orderVipControllerProvider) {
    assert orderVipControllerProvider != null;
    this.orderVipControllerProvider = orderVipControllerProvider;
  }

  public static MembersInjector<ApiV2OrdersVipPayServlet> create(
      Provider<OrderVipController> orderVipControllerProvider) {
    return new ApiV2OrdersVipPayServlet_MembersInjector(orderVipControllerProvider);
  }

  @Override
  public void injectMembers(ApiV2OrdersVipPayServlet instance) {
    // A null servlet is rejected with a descriptive NullPointerException before any field is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.orderVipController = DoubleCheck.lazy(orderVipControllerProvider);
  }

  /**
   * Static form that sets the same field from a caller-supplied provider without needing an
   * injector instance.
   */
  public static void injectOrderVipController(
      ApiV2OrdersVipPayServlet instance, Provider<OrderVipController> orderVipControllerProvider) {
    instance.orderVipController = DoubleCheck.lazy(orderVipControllerProvider);
  }
}
