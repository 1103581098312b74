/*
 * Fills the orderVipController field of an ApiV1OrdersVipDiscountServlet with a Lazy over the
 * stored OrderVipController Provider, so the controller is fetched on the servlet's first get()
 * and the same one is returned after.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrdersVipDiscountServlet_MembersInjector
    implements MembersInjector<ApiV1OrdersVipDiscountServlet> {
  private final Provider<OrderVipController> orderVipControllerProvider;

  public ApiV1OrdersVipDiscountServlet_MembersInjector(
      Provider<OrderVipController> orderVipControllerProvider) {
    assert orderVipControllerProvider != null;
    this.orderVipControllerProvider = orderVipControllerProvider;
  }

  public static MembersInjector<ApiV1OrdersVipDiscountServlet> create(
      Provider<OrderVipController> orderVipControllerProvider) {
    return new ApiV1OrdersVipDiscountServlet_MembersInjector(orderVipControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1OrdersVipDiscountServlet instance) {
    // A null instance fails fast with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.orderVipController = DoubleCheck.lazy(orderVipControllerProvider);
  }

  /**
   * Static variant with a per-call provider; it does not null-check the instance.
   */
  public static void injectOrderVipController(
      ApiV1OrdersVipDiscountServlet instance, Provider<OrderVipController> orderVipControllerProvider) {
    instance.orderVipController = DoubleCheck.lazy((orderVipControllerProvider));
  }
}
