/*
 * Injects ApiV1OrderPayCouponsCancelServlet by storing a DoubleCheck Lazy over an
 * OrderCouponController Provider in its orderCouponController field. This happens either per
 * instance through injectMembers or through the static injectOrderCouponController.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrderPayCouponsCancelServlet_MembersInjector implements MembersInjector<ApiV1OrderPayCouponsCancelServlet> {
  private final Provider<OrderCouponController> orderCouponControllerProvider;

  public ApiV1OrderPayCouponsCancelServlet_MembersInjector(
      Provider<OrderCouponController> orderCouponControllerProvider) {
    assert orderCouponControllerProvider != null;
    this.orderCouponControllerProvider = orderCouponControllerProvider;
  }

  public static MembersInjector<ApiV1OrderPayCouponsCancelServlet> create(
      Provider<OrderCouponController> orderCouponControllerProvider) {
    return new ApiV1OrderPayCouponsCancelServlet_MembersInjector(orderCouponControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1OrderPayCouponsCancelServlet instance) {
    // A null target throws NullPointerException with a message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is not called here. It runs on the servlet's first get(), and every later get()
    // on this Lazy returns that same result.
    instance.orderCouponController = DoubleCheck.lazy(orderCouponControllerProvider);
  }

  public static void injectOrderCouponController(
      ApiV1OrderPayCouponsCancelServlet instance,
      Provider<OrderCouponController> orderCouponControllerProvider) {
    instance.orderCouponController = DoubleCheck.lazy(orderCouponControllerProvider);
  }
}
