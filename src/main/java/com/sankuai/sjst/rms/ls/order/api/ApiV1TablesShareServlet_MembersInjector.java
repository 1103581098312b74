/*
 * Injects the share servlet's controller as a DoubleCheck lazy over one shared provider. The
 * controller is not built until the servlet's first get, and it is cached after that.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Sets the orderTableController field on a servlet that already exists. The value comes from the
 * provider through DoubleCheck.lazy.
 */
public final class ApiV1TablesShareServlet_MembersInjector implements MembersInjector<ApiV1TablesShareServlet> {
  private final Provider<OrderTableController> orderTableControllerProvider;

  public ApiV1TablesShareServlet_MembersInjector(
      Provider<OrderTableController> orderTableControllerProvider) {
    // Active only when assertions are on.
    assert orderTableControllerProvider != null;
    this.orderTableControllerProvider = orderTableControllerProvider;
  }

  public static MembersInjector<ApiV1TablesShareServlet> create(
      Provider<OrderTableController> orderTableControllerProvider) {
    return new ApiV1TablesShareServlet_MembersInjector(orderTableControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1TablesShareServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call builds a fresh lazy, so re-injecting a servlet drops any controller it had cached.
    instance.orderTableController = DoubleCheck.lazy(orderTableControllerProvider);
  }

  /**
   * Performs the same write without the null guard of injectMembers.
   */
  public static void injectOrderTableController(
      ApiV1TablesShareServlet instance,
      Provider<OrderTableController> orderTableControllerProvider) {
    instance.orderTableController = DoubleCheck.lazy(orderTableControllerProvider);
  }
}
