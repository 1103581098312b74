/*
 * Sets the orderTableController field of ApiV1OrderTablesTransferServlet to DoubleCheck.lazy over
 * a Provider. The controller is obtained on the first get() and cached for later calls. The
 * instance method and the static helper write the same value, and the static helper has no null
 * check of its own.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrderTablesTransferServlet_MembersInjector
    implements MembersInjector<ApiV1OrderTablesTransferServlet> {
  private final Provider<OrderTableController> orderTableControllerProvider;

  public ApiV1OrderTablesTransferServlet_MembersInjector(
      Provider<OrderTableController> orderTableControllerProvider) {
    assert orderTableControllerProvider != null;
    this.orderTableControllerProvider = orderTableControllerProvider;
  }

  public static MembersInjector<ApiV1OrderTablesTransferServlet> create(Provider<OrderTableController> orderTableControllerProvider) {
    return new ApiV1OrderTablesTransferServlet_MembersInjector(orderTableControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1OrderTablesTransferServlet instance) {
    // A null servlet is refused before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.orderTableController = DoubleCheck.lazy(orderTableControllerProvider);
  }

  /**
   * Serves callers that hold a Provider but no injector object.
   */
  public static void injectOrderTableController(
      ApiV1OrderTablesTransferServlet instance, Provider<OrderTableController> orderTableControllerProvider) {
    instance.orderTableController = DoubleCheck.lazy(orderTableControllerProvider);
  }
}
