/*
 * Fills the orderTableController field of ApiV1OrderTablesUnionCreateServlet with DoubleCheck.lazy
 * over a Provider. The controller is deferred until the servlet first calls get(), and that same
 * object is returned afterwards. injectMembers and the static helper make the same assignment, and
 * only injectMembers checks the servlet for null first.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrderTablesUnionCreateServlet_MembersInjector
    implements MembersInjector<ApiV1OrderTablesUnionCreateServlet> {
  private final Provider<OrderTableController> orderTableControllerProvider;

  public ApiV1OrderTablesUnionCreateServlet_MembersInjector(
      Provider<OrderTableController> orderTableControllerProvider) {
    assert orderTableControllerProvider != null;
    this.orderTableControllerProvider = orderTableControllerProvider;
  }

  public static MembersInjector<ApiV1OrderTablesUnionCreateServlet> create(Provider<OrderTableController> orderTableControllerProvider) {
    return new ApiV1OrderTablesUnionCreateServlet_MembersInjector(orderTableControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1OrderTablesUnionCreateServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call wraps the provider anew, so re-injecting a servlet replaces its Lazy and drops any
    // controller it had cached.
    instance.orderTableController = DoubleCheck.lazy(orderTableControllerProvider);
  }

  public static void injectOrderTableController(
      ApiV1OrderTablesUnionCreateServlet instance, Provider<OrderTableController> orderTableControllerProvider) {
    instance.orderTableController = DoubleCheck.lazy(orderTableControllerProvider);
  }
}
