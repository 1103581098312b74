/*
 * Injects the orderPickupController field of ApiV1OrdersPickupListServlet with DoubleCheck.lazy
 * over the OrderPickupController provider, deferring the provider call to the servlet's first
 * get() and reusing the result thereafter. The instance method throws a descriptive
 * NullPointerException for a null target; the static helper performs the same assignment without
 * checking.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrdersPickupListServlet_MembersInjector
    implements MembersInjector<ApiV1OrdersPickupListServlet> {
  private final Provider<OrderPickupController> orderPickupControllerProvider;

  public ApiV1OrdersPickupListServlet_MembersInjector(
      Provider<OrderPickupController> orderPickupControllerProvider) {
    assert orderPickupControllerProvider != null;
    this.orderPickupControllerProvider = orderPickupControllerProvider;
  }

  public static MembersInjector<ApiV1OrdersPickupListServlet> create(
      Provider<OrderPickupController> orderPickupControllerProvider) {
    return new ApiV1OrdersPickupListServlet_MembersInjector(orderPickupControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1OrdersPickupListServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.orderPickupController = DoubleCheck.lazy(orderPickupControllerProvider);
  }

  public static void injectOrderPickupController(
      ApiV1OrdersPickupListServlet instance,
      Provider<OrderPickupController> orderPickupControllerProvider) {
    // A null instance here surfaces as a plain NullPointerException from the field write.
    instance.orderPickupController = DoubleCheck.lazy(orderPickupControllerProvider);
  }
}
