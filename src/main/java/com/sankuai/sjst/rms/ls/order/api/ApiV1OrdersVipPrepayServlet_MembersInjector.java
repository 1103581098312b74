/*
 * Sets the orderVipController field on ApiV1OrdersVipPrepayServlet. The provider passed in is
 * wrapped with DoubleCheck.lazy at each injection, so the controller is only fetched when the
 * servlet first calls get() and is then kept by that wrapper. injectMembers checks for a null
 * target first; the static injectOrderVipController writes the field with no check.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrdersVipPrepayServlet_MembersInjector
    implements MembersInjector<ApiV1OrdersVipPrepayServlet> {
  /**
   * Never called during injection; only the lazy wrapper built around it calls it, and at most
   * once.
   */
  private final Provider<OrderVipController> orderVipControllerProvider;

  public ApiV1OrdersVipPrepayServlet_MembersInjector(
      Provider<OrderVipController> orderVipControllerProvider) {
    assert orderVipControllerProvider != null;
    this.orderVipControllerProvider = orderVipControllerProvider;
  }

  public static MembersInjector<ApiV1OrdersVipPrepayServlet> create(
      Provider<OrderVipController> orderVipControllerProvider) {
    return new ApiV1OrdersVipPrepayServlet_MembersInjector(
        orderVipControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1OrdersVipPrepayServlet instance) {
    // Rejects a null servlet with a clear message before touching the field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new wrapper per injection, so each servlet instance resolves its own controller on first
    // use.
    instance.orderVipController = DoubleCheck.lazy(orderVipControllerProvider);
  }

  /**
   * Same assignment as injectMembers, but a null instance fails at the field write without the
   * descriptive message.
   */
  public static void injectOrderVipController(ApiV1OrdersVipPrepayServlet instance,
      Provider<OrderVipController> orderVipControllerProvider) {
    instance.orderVipController = DoubleCheck.lazy(orderVipControllerProvider);
  }
}
