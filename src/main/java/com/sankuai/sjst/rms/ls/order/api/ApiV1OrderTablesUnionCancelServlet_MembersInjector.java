/*
 * Injects ApiV1OrderTablesUnionCancelServlet by wrapping the stored Provider with DoubleCheck.lazy
 * and assigning the result to the servlet's orderTableController field. The provider is not called
 * here. The controller is fetched on the servlet's first get(), and every later get() returns the
 * same object.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrderTablesUnionCancelServlet_MembersInjector
    implements MembersInjector<ApiV1OrderTablesUnionCancelServlet> {
  private final Provider<OrderTableController> orderTableControllerProvider;

  public ApiV1OrderTablesUnionCancelServlet_MembersInjector(
      Provider<OrderTableController> orderTableControllerProvider) {
    assert orderTableControllerProvider != null;
    this.orderTableControllerProvider = orderTableControllerProvider;
  }

  public static MembersInjector<ApiV1OrderTablesUnionCancelServlet> create(Provider<OrderTableController> orderTableControllerProvider) {
    return new ApiV1OrderTablesUnionCancelServlet_MembersInjector(orderTableControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1OrderTablesUnionCancelServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injectMembers call builds its own Lazy, so separately injected servlets do not share
    // this wrapper's cache.
    instance.orderTableController = DoubleCheck.lazy(orderTableControllerProvider);
  }

  public static void injectOrderTableController(
      ApiV1OrderTablesUnionCancelServlet instance, Provider<OrderTableController> orderTableControllerProvider) {
    instance.orderTableController = DoubleCheck.lazy(orderTableControllerProvider);
  }
}
