/*
 * Gives each ApiV1OrderPayCouponServlet it is applied to an orderCouponController field that wraps
 * the single Provider stored at construction.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrderPayCouponServlet_MembersInjector implements MembersInjector<ApiV1OrderPayCouponServlet> {
  private final Provider<OrderCouponController> orderCouponControllerProvider;

  public ApiV1OrderPayCouponServlet_MembersInjector(
      Provider<OrderCouponController> orderCouponControllerProvider) {
    // With assertions disabled, a null provider passes this check unnoticed.
    assert orderCouponControllerProvider != null;
    this.orderCouponControllerProvider = orderCouponControllerProvider;
  }

  public static MembersInjector<ApiV1OrderPayCouponServlet> create(
      Provider<OrderCouponController> orderCouponControllerProvider) {
    return new ApiV1OrderPayCouponServlet_MembersInjector(orderCouponControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1OrderPayCouponServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh Lazy is made for each injected instance. Two servlets injected by the same injector
    // each resolve the controller on their own first get(), though both draw from one Provider.
    instance.orderCouponController = DoubleCheck.lazy(orderCouponControllerProvider);
  }

  /**
   * Performs the same write as injectMembers, for callers that hold only a Provider.
   */
  public static void injectOrderCouponController(
      ApiV1OrderPayCouponServlet instance,
      Provider<OrderCouponController> orderCouponControllerProvider) {
    instance.orderCouponController = DoubleCheck.lazy(orderCouponControllerProvider);
  }
}
