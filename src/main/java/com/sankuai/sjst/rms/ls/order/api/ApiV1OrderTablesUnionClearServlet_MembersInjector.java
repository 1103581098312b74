/*
 * Gives ApiV1OrderTablesUnionClearServlet its controller. The stored Provider is wrapped with
 * DoubleCheck.lazy and written into the orderTableController field, so the controller is obtained
 * on the first get() and reused afterwards. The static injectOrderTableController does the same
 * write for a caller that passes the Provider directly.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrderTablesUnionClearServlet_MembersInjector
    implements MembersInjector<ApiV1OrderTablesUnionClearServlet> {
  private final Provider<OrderTableController> orderTableControllerProvider;

  public ApiV1OrderTablesUnionClearServlet_MembersInjector(
      Provider<OrderTableController> orderTableControllerProvider) {
    assert orderTableControllerProvider != null;
    this.orderTableControllerProvider = orderTableControllerProvider;
  }

  public static MembersInjector<ApiV1OrderTablesUnionClearServlet> create(Provider<OrderTableController> orderTableControllerProvider) {
    return new ApiV1OrderTablesUnionClearServlet_MembersInjector(orderTableControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1OrderTablesUnionClearServlet instance) {
    // Refusing null here gives a clear message instead of a failure on the field write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.orderTableController = DoubleCheck.lazy(orderTableControllerProvider);
  }

  public static void injectOrderTableController(
      ApiV1OrderTablesUnionClearServlet instance, Provider<OrderTableController> orderTableControllerProvider) {
    instance.orderTableController = DoubleCheck.lazy(orderTableControllerProvider);
  }
}
