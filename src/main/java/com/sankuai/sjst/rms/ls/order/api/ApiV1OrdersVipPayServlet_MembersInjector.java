/*
 * Sets the orderVipController field on ApiV1OrdersVipPayServlet from an OrderVipController
 * provider. injectMembers rejects a null servlet and then stores a DoubleCheck.lazy wrapper of the
 * provider. injectOrderVipController does the same write without that check. Because the stored
 * value is lazy, the provider is not called until the servlet first uses get() on the field.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrdersVipPayServlet_MembersInjector
    implements MembersInjector<ApiV1OrdersVipPayServlet> {
  /**
   * Held as is and wrapped again on each injection, so separately injected servlets each get their
   * own lazy wrapper.
   */
  private final Provider<OrderVipController> orderVipControllerProvider;

  public ApiV1OrdersVipPayServlet_MembersInjector(
      Provider<OrderVipController> orderVipControllerProvider) {
    assert orderVipControllerProvider != null;
    this.orderVipControllerProvider = orderVipControllerProvider;
  }

  public static MembersInjector<ApiV1OrdersVipPayServlet> create(
      Provider<OrderVipController> orderVipControllerProvider) {
    return new ApiV1OrdersVipPayServlet_MembersInjector(
        orderVipControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1OrdersVipPayServlet instance) {
    // Makes a null target fail with a descriptive message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The wrapper calls the provider once on its first get() and returns that cached controller
    // afterwards.
    instance.orderVipController = DoubleCheck.lazy(orderVipControllerProvider);
  }

  /**
   * Skips the null check that injectMembers performs, so a null instance throws at the assignment.
   */
  public static void injectOrderVipController(ApiV1OrdersVipPayServlet instance,
      Provider<OrderVipController> orderVipControllerProvider) {
    instance.orderVipController = DoubleCheck.lazy(orderVipControllerProvider);
  }
}
