/*
 * Injects the orderManageController field of ApiV1OrderDetailServlet by wrapping an
 * OrderManageController provider in a Lazy, so the controller is fetched only when a request first
 * needs it.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrderDetailServlet_MembersInjector
    implements MembersInjector<ApiV1OrderDetailServlet> {
  private final Provider<OrderManageController> orderManageControllerProvider;

  public ApiV1OrderDetailServlet_MembersInjector(
      Provider<OrderManageController> orderManageControllerProvider) {
    // Enforced only with assertions enabled; with them off, a null provider is stored as given.
    assert orderManageControllerProvider != null;
    this.orderManageControllerProvider = orderManageControllerProvider;
  }

  public static MembersInjector<ApiV1OrderDetailServlet> create(
      Provider<OrderManageController> orderManageControllerProvider) {
    return new ApiV1OrderDetailServlet_MembersInjector(orderManageControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1OrderDetailServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each servlet gets its own DoubleCheck wrapper, so the provider is called at most once for
    // it, on its first get.
    instance.orderManageController = DoubleCheck.lazy(orderManageControllerProvider);
  }

  /**
   * Makes the same assignment as injectMembers without its explicit null check, so a null instance
   * fails on the field write.
   */
  public static void injectOrderManageController(
      ApiV1OrderDetailServlet instance, Provider<OrderManageController> orderManageControllerProvider) {
    instance.orderManageController = DoubleCheck.lazy(orderManageControllerProvider);
  }
}
