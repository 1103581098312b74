/*
 * Injects OrderTableController access into an ApiV1OrderTablesMergeServlet. The stored provider is
 * wrapped by DoubleCheck.lazy, so nothing is provided until the servlet first calls get(), and
 * later calls return the cached controller. The static injectOrderTableController does the same
 * assignment for a provider chosen by the caller.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrderTablesMergeServlet_MembersInjector implements MembersInjector<ApiV1OrderTablesMergeServlet> {
  private final Provider<OrderTableController> orderTableControllerProvider;

  public ApiV1OrderTablesMergeServlet_MembersInjector(Provider<OrderTableController> orderTableControllerProvider) {
    assert orderTableControllerProvider != null;
    this.orderTableControllerProvider = orderTableControllerProvider;
  }

  public static MembersInjector<ApiV1OrderTablesMergeServlet> create(Provider<OrderTableController> orderTableControllerProvider) {
    return new ApiV1OrderTablesMergeServlet_MembersInjector(orderTableControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1OrderTablesMergeServlet instance) {
    // A null target raises NullPointerException here. The static method below has no such guard.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A separate lazy wrapper is created for each injected servlet, so each caches its own
    // controller reference.
    instance.orderTableController = DoubleCheck.lazy(orderTableControllerProvider);
  }

  public static void injectOrderTableController(ApiV1OrderTablesMergeServlet instance, Provider<OrderTableController> orderTableControllerProvider) {
    instance.orderTableController = DoubleCheck.lazy(orderTableControllerProvider);
  }
}
