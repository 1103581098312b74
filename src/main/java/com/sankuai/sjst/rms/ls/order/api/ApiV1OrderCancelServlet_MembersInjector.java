/*
 * Injects the orderManageController field of ApiV1OrderCancelServlet by turning an
 * OrderManageController provider into a Lazy, so the controller is fetched only when a request
 * first needs it.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrderCancelServlet_MembersInjector
    implements MembersInjector<ApiV1OrderCancelServlet> {
  private final Provider<OrderManageController> orderManageControllerProvider;

  public ApiV1OrderCancelServlet_MembersInjector(
      Provider<OrderManageController> orderManageControllerProvider) {
    // Checked only with assertions enabled; with them off, a null provider is stored unchecked.
    assert orderManageControllerProvider != null;
    this.orderManageControllerProvider = orderManageControllerProvider;
  }

  public static MembersInjector<ApiV1OrderCancelServlet> create(
      Provider<OrderManageController> orderManageControllerProvider) {
    return new ApiV1OrderCancelServlet_MembersInjector(orderManageControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1OrderCancelServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh DoubleCheck wrapper per servlet means the provider is called at most once for that
    // servlet, on its first get.
    instance.orderManageController = DoubleCheck.lazy(orderManageControllerProvider);
  }

  /**
   * Makes the same assignment as injectMembers but without its explicit null check, so a null
   * instance fails on the field write.
   */
  public static void injectOrderManageController(
      ApiV1OrderCancelServlet instance, Provider<OrderManageController> orderManageControllerProvider) {
    instance.orderManageController = DoubleCheck.lazy(orderManageControllerProvider);
  }
}
