/*
 * Gives each injected servlet its own DoubleCheck lazy over the shared provider. The provider is
 * asked at most once per lazy, on its first get, and the result is cached for later requests.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Sets the orderTableController field on a servlet that already exists. The value comes from the
 * provider through DoubleCheck.lazy.
 */
public final class ApiV1TablesOpenServlet_MembersInjector implements MembersInjector<ApiV1TablesOpenServlet> {
  private final Provider<OrderTableController> orderTableControllerProvider;

  public ApiV1TablesOpenServlet_MembersInjector(
      Provider<OrderTableController> orderTableControllerProvider) {
    // Effective only with assertions switched on.
    assert orderTableControllerProvider != null;
    this.orderTableControllerProvider = orderTableControllerProvider;
  }

  public static MembersInjector<ApiV1TablesOpenServlet> create(
      Provider<OrderTableController> orderTableControllerProvider) {
    return new ApiV1TablesOpenServlet_MembersInjector(orderTableControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1TablesOpenServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Creates a new lazy on every call, so injecting the same servlet twice discards any
    // controller it had already cached.
    instance.orderTableController = DoubleCheck.lazy(orderTableControllerProvider);
  }

  /**
   * Same write as injectMembers but without the null guard.
   */
  public static void injectOrderTableController(
      ApiV1TablesOpenServlet instance,
      Provider<OrderTableController> orderTableControllerProvider) {
    instance.orderTableController = DoubleCheck.lazy(orderTableControllerProvider);
  }
}
