/*
 * Fills the orderManageController field of an ApiV1OrderListServlet with a DoubleCheck lazy over
 * the provider, so the controller is fetched on the first get() and then reused by that servlet.
 * The instance and static methods make the same assignment.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrderListServlet_MembersInjector implements MembersInjector<ApiV1OrderListServlet> {
  private final Provider<OrderManageController> orderManageControllerProvider;

  public ApiV1OrderListServlet_MembersInjector(
      Provider<OrderManageController> orderManageControllerProvider) {
    assert orderManageControllerProvider != null;
    this.orderManageControllerProvider = orderManageControllerProvider;
  }

  public static MembersInjector<ApiV1OrderListServlet> create(
      Provider<OrderManageController> orderManageControllerProvider) {
    return new ApiV1OrderListServlet_MembersInjector(orderManageControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1OrderListServlet instance) {
    // Rejects a null instance with a descriptive exception.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new lazy is made each time, so every servlet caches its own controller.
    instance.orderManageController = DoubleCheck.lazy(orderManageControllerProvider);
  }

  /**
   * Same assignment, without the null check.
   */
  public static void injectOrderManageController(ApiV1OrderListServlet instance,
      Provider<OrderManageController> orderManageControllerProvider) {
    instance.orderManageController = DoubleCheck.lazy(orderManageControllerProvider);
  }
}
