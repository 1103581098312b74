/*
 * Sets the orderVipController field on ApiV1OrdersVipPayCancelServlet. The provider passed at
 * construction is wrapped with DoubleCheck.lazy at each injection. The controller is therefore
 * only fetched when the servlet first calls get(), and that wrapper keeps the fetched value for
 * later calls. The static injectOrderVipController repeats the assignment for a given instance
 * without the null check that injectMembers performs.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrdersVipPayCancelServlet_MembersInjector
    implements MembersInjector<ApiV1OrdersVipPayCancelServlet> {
  /**
   * Kept unwrapped; a new lazy wrapper is built around it for each injection.
   */
  private final Provider<OrderVipController> orderVipControllerProvider;

  public ApiV1OrdersVipPayCancelServlet_MembersInjector(
      Provider<OrderVipController> orderVipControllerProvider) {
    assert orderVipControllerProvider != null;
    this.orderVipControllerProvider = orderVipControllerProvider;
  }

  public static MembersInjector<ApiV1OrdersVipPayCancelServlet> create(
      Provider<OrderVipController> orderVipControllerProvider) {
    return new ApiV1OrdersVipPayCancelServlet_MembersInjector(
        orderVipControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1OrdersVipPayCancelServlet instance) {
    // Rejects a null servlet with an explicit message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The servlet's doPost calls get() on this wrapper, so the controller is first resolved on the
    // first POST rather than at injection time.
    instance.orderVipController = DoubleCheck.lazy(orderVipControllerProvider);
  }

  /**
   * No null check here, so a null instance fails at the field write with a plain
   * NullPointerException.
   */
  public static void injectOrderVipController(ApiV1OrdersVipPayCancelServlet instance,
      Provider<OrderVipController> orderVipControllerProvider) {
    instance.orderVipController = DoubleCheck.lazy(orderVipControllerProvider);
  }
}
