/*
 * Assigns ApiV1OrdersPickupUpdateServlet's orderPickupController field a DoubleCheck.lazy wrapper
 * around the OrderPickupController provider, so the controller is obtained once on the servlet's
 * first get() and then reused. injectMembers refuses a null instance; injectOrderPickupController
 * writes the field without that guard.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrdersPickupUpdateServlet_MembersInjector
    implements MembersInjector<ApiV1OrdersPickupUpdateServlet> {
  private final Provider<OrderPickupController> orderPickupControllerProvider;

  public ApiV1OrdersPickupUpdateServlet_MembersInjector(
      Provider<OrderPickupController> orderPickupControllerProvider) {
    assert orderPickupControllerProvider != null;
    this.orderPickupControllerProvider = orderPickupControllerProvider;
  }

  public static MembersInjector<ApiV1OrdersPickupUpdateServlet> create(
      Provider<OrderPickupController> orderPickupControllerProvider) {
    return new ApiV1OrdersPickupUpdateServlet_MembersInjector(orderPickupControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1OrdersPickupUpdateServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call installs a new wrapper, so a second injection discards any controller the old one
    // had resolved.
    instance.orderPickupController = DoubleCheck.lazy(orderPickupControllerProvider);
  }

  public static void injectOrderPickupController(
      ApiV1OrdersPickupUpdateServlet instance,
      Provider<OrderPickupController> orderPickupControllerProvider) {
    instance.orderPickupController = DoubleCheck.lazy(orderPickupControllerProvider);
  }
}
