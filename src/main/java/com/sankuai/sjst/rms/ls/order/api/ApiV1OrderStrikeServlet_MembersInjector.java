/*
 * Fills the injected controller field of an ApiV1OrderStrikeServlet. Injection wraps the stored
 * OrderManageController provider in DoubleCheck.lazy, so the controller is not fetched until the
 * servlet first calls get() on the wrapper. Later calls on that wrapper reuse the cached result.
 * The static injectOrderManageController makes the same assignment with a provider the caller
 * supplies.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrderStrikeServlet_MembersInjector implements MembersInjector<ApiV1OrderStrikeServlet> {
  private final Provider<OrderManageController> orderManageControllerProvider;

  public ApiV1OrderStrikeServlet_MembersInjector(Provider<OrderManageController> orderManageControllerProvider) {
    assert orderManageControllerProvider != null;
    this.orderManageControllerProvider = orderManageControllerProvider;
  }

  public static MembersInjector<ApiV1OrderStrikeServlet> create(Provider<OrderManageController> orderManageControllerProvider) {
    return new ApiV1OrderStrikeServlet_MembersInjector(orderManageControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1OrderStrikeServlet instance) {
    // The override rejects a null target with an explicit message. The static helper below does
    // not check its target first.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call builds a new lazy wrapper, so two injected servlets hold separate wrappers, and
    // each caches whatever the provider returned on its own first get().
    instance.orderManageController = DoubleCheck.lazy(orderManageControllerProvider);
  }

  public static void injectOrderManageController(ApiV1OrderStrikeServlet instance, Provider<OrderManageController> orderManageControllerProvider) {
    instance.orderManageController = DoubleCheck.lazy(orderManageControllerProvider);
  }
}
