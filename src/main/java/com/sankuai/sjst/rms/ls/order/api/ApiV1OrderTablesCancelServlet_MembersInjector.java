/*
 * Wires the OrderTableController dependency into an ApiV1OrderTablesCancelServlet. Rather than
 * resolving the controller immediately, it stores a DoubleCheck.lazy wrapper around the provider.
 * The provider is therefore consulted on the servlet's first get(), and that same result is
 * returned afterwards. The static injectOrderTableController performs the identical assignment
 * without the null check.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrderTablesCancelServlet_MembersInjector implements MembersInjector<ApiV1OrderTablesCancelServlet> {
  private final Provider<OrderTableController> orderTableControllerProvider;

  public ApiV1OrderTablesCancelServlet_MembersInjector(Provider<OrderTableController> orderTableControllerProvider) {
    assert orderTableControllerProvider != null;
    this.orderTableControllerProvider = orderTableControllerProvider;
  }

  public static MembersInjector<ApiV1OrderTablesCancelServlet> create(Provider<OrderTableController> orderTableControllerProvider) {
    return new ApiV1OrderTablesCancelServlet_MembersInjector(orderTableControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1OrderTablesCancelServlet instance) {
    // Refuses a null servlet with a NullPointerException and a descriptive message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection gets its own wrapper, so different servlet instances do not share cached
    // results.
    instance.orderTableController = DoubleCheck.lazy(orderTableControllerProvider);
  }

  public static void injectOrderTableController(ApiV1OrderTablesCancelServlet instance, Provider<OrderTableController> orderTableControllerProvider) {
    instance.orderTableController = DoubleCheck.lazy(orderTableControllerProvider);
  }
}
