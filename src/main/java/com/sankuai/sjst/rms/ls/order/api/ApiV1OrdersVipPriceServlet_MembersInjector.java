/*
 * Sets the orderVipController field on ApiV1OrdersVipPriceServlet from an OrderVipController
 * provider. injectMembers checks for a null servlet and then stores a DoubleCheck.lazy wrapper of
 * the provider. The static injectOrderVipController performs that store without the check. The
 * lazy wrapper defers calling the provider until the servlet first calls get(), then keeps the
 * controller it received.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrdersVipPriceServlet_MembersInjector
    implements MembersInjector<ApiV1OrdersVipPriceServlet> {
  /**
   * Kept unwrapped; each injection wraps it again, so separately injected servlets do not share
   * one wrapper.
   */
  private final Provider<OrderVipController> orderVipControllerProvider;

  public ApiV1OrdersVipPriceServlet_MembersInjector(
      Provider<OrderVipController> orderVipControllerProvider) {
    assert orderVipControllerProvider != null;
    this.orderVipControllerProvider = orderVipControllerProvider;
  }

  public static MembersInjector<ApiV1OrdersVipPriceServlet> create(
      Provider<OrderVipController> orderVipControllerProvider) {
    return new ApiV1OrdersVipPriceServlet_MembersInjector(
        orderVipControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1OrdersVipPriceServlet instance) {
    // Gives a null target a descriptive failure before any field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The wrapper calls the provider on its first get() and returns the same controller from then
    // on.
    instance.orderVipController = DoubleCheck.lazy(orderVipControllerProvider);
  }

  /**
   * A null instance here throws at the assignment, without the explicit check that injectMembers
   * has.
   */
  public static void injectOrderVipController(ApiV1OrdersVipPriceServlet instance,
      Provider<OrderVipController> orderVipControllerProvider) {
    instance.orderVipController = DoubleCheck.lazy(orderVipControllerProvider);
  }
}
