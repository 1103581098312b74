/*
 * Fills the orderTableController field of ApiV1OrderTablesTableIdsServlet from a Provider, wrapped
 * with DoubleCheck.lazy. The controller is fetched on the first get(), and the same object is
 * returned afterwards. The instance method and the static helper make the same assignment, but
 * only the instance method rejects a null servlet with its own message.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrderTablesTableIdsServlet_MembersInjector
    implements MembersInjector<ApiV1OrderTablesTableIdsServlet> {
  private final Provider<OrderTableController> orderTableControllerProvider;

  public ApiV1OrderTablesTableIdsServlet_MembersInjector(
      Provider<OrderTableController> orderTableControllerProvider) {
    assert orderTableControllerProvider != null;
    this.orderTableControllerProvider = orderTableControllerProvider;
  }

  public static MembersInjector<ApiV1OrderTablesTableIdsServlet> create(Provider<OrderTableController> orderTableControllerProvider) {
    return new ApiV1OrderTablesTableIdsServlet_MembersInjector(orderTableControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1OrderTablesTableIdsServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call creates a new DoubleCheck wrapper, so each injected servlet fetches the controller
    // at most once, independently of other servlets.
    instance.orderTableController = DoubleCheck.lazy(orderTableControllerProvider);
  }

  public static void injectOrderTableController(
      ApiV1OrderTablesTableIdsServlet instance, Provider<OrderTableController> orderTableControllerProvider) {
    instance.orderTableController = DoubleCheck.lazy(orderTableControllerProvider);
  }
}
