/*
 * Assigns an OrderCouponController Lazy to the orderCouponController field of
 * ApiV1OrderPayCouponCancelServlet, using the one Provider held since construction. create is a
 * static shortcut for the constructor.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrderPayCouponCancelServlet_MembersInjector implements MembersInjector<ApiV1OrderPayCouponCancelServlet> {
  private final Provider<OrderCouponController> orderCouponControllerProvider;

  public ApiV1OrderPayCouponCancelServlet_MembersInjector(
      Provider<OrderCouponController> orderCouponControllerProvider) {
    assert orderCouponControllerProvider != null;
    this.orderCouponControllerProvider = orderCouponControllerProvider;
  }

  public static MembersInjector<ApiV1OrderPayCouponCancelServlet> create(
      Provider<OrderCouponController> orderCouponControllerProvider) {
    return new ApiV1OrderPayCouponCancelServlet_MembersInjector(orderCouponControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1OrderPayCouponCancelServlet instance) {
    // Rejects a null target with an explicit message before touching any field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DoubleCheck.lazy defers the provider call until the servlet first calls get(), and later
    // get() calls on that Lazy return the same controller.
    instance.orderCouponController = DoubleCheck.lazy(orderCouponControllerProvider);
  }

  public static void injectOrderCouponController(
      ApiV1OrderPayCouponCancelServlet instance,
      Provider<OrderCouponController> orderCouponControllerProvider) {
    instance.orderCouponController = DoubleCheck.lazy(orderCouponControllerProvider);
  }
}
