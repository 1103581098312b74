/*
 * Gives an ApiV1OrdersSnackCheckoutServlet its snackOrderController as a Lazy over a stored
 * Provider, so building the controller waits until the servlet first calls get() and later calls
 * share that one result.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrdersSnackCheckoutServlet_MembersInjector
    implements MembersInjector<ApiV1OrdersSnackCheckoutServlet> {
  private final Provider<SnackOrderController> snackOrderControllerProvider;

  public ApiV1OrdersSnackCheckoutServlet_MembersInjector(
      Provider<SnackOrderController> snackOrderControllerProvider) {
    assert snackOrderControllerProvider != null;
    this.snackOrderControllerProvider = snackOrderControllerProvider;
  }

  public static MembersInjector<ApiV1OrdersSnackCheckoutServlet> create(
      Provider<SnackOrderController> snackOrderControllerProvider) {
    return new ApiV1OrdersSnackCheckoutServlet_MembersInjector(snackOrderControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1OrdersSnackCheckoutServlet instance) {
    // A null instance is refused with a NullPointerException before the field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.snackOrderController = DoubleCheck.lazy(snackOrderControllerProvider);
  }

  /**
   * Static entry for a caller with its own provider; it performs no instance null check.
   */
  public static void injectSnackOrderController(
      ApiV1OrdersSnackCheckoutServlet instance,
      Provider<SnackOrderController> snackOrderControllerProvider) {
    instance.snackOrderController = DoubleCheck.lazy((snackOrderControllerProvider));
  }
}
