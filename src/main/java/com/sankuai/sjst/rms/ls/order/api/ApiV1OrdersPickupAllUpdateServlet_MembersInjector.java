/*
 * Gives ApiV1OrdersPickupAllUpdateServlet its orderPickupController field as a DoubleCheck.lazy
 * wrapper around the OrderPickupController provider, so the provider runs once, on the servlet's
 * first get(), and that controller is reused. injectMembers validates the target first, while the
 * static helper assigns the field directly.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrdersPickupAllUpdateServlet_MembersInjector
    implements MembersInjector<ApiV1OrdersPickupAllUpdateServlet> {
  private final Provider<OrderPickupController> orderPickupControllerProvider;

  public ApiV1OrdersPickupAllUpdateServlet_MembersInjector(
      Provider<OrderPickupController> orderPickupControllerProvider) {
    assert orderPickupControllerProvider != null;
    this.orderPickupControllerProvider = orderPickupControllerProvider;
  }

  public static MembersInjector<ApiV1OrdersPickupAllUpdateServlet> create(
      Provider<OrderPickupController> orderPickupControllerProvider) {
    return new ApiV1OrdersPickupAllUpdateServlet_MembersInjector(orderPickupControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1OrdersPickupAllUpdateServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh wrapper is built per call, so injecting twice replaces the field and drops any
    // controller already resolved.
    instance.orderPickupController = DoubleCheck.lazy(orderPickupControllerProvider);
  }

  public static void injectOrderPickupController(
      ApiV1OrdersPickupAllUpdateServlet instance,
      Provider<OrderPickupController> orderPickupControllerProvider) {
    instance.orderPickupController = DoubleCheck.lazy(orderPickupControllerProvider);
  }
}
