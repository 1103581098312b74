/*
 * Sets the orderTableController field on ApiV1TablesAreasServlet from a provider of
 * OrderTableController. injectMembers rejects a null target and then stores a DoubleCheck.lazy
 * wrapper of the provider. The static injectOrderTableController writes the same value with no
 * null check. Because the field is lazy, the controller is fetched only when the servlet first
 * calls get() and is then kept by that wrapper.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1TablesAreasServlet_MembersInjector
    implements MembersInjector<ApiV1TablesAreasServlet> {
  /**
   * Not called during injection; only the lazy wrapper built around it calls it, and at most once.
   */
  private final Provider<OrderTableController> orderTableControllerProvider;

  public ApiV1TablesAreasServlet_MembersInjector(
      Provider<OrderTableController> orderTableControllerProvider) {
    assert orderTableControllerProvider != null;
    this.orderTableControllerProvider = orderTableControllerProvider;
  }

  public static MembersInjector<ApiV1TablesAreasServlet> create(
      Provider<OrderTableController> orderTableControllerProvider) {
    return new ApiV1TablesAreasServlet_MembersInjector(
        orderTableControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1TablesAreasServlet instance) {
    // Fails with an explanatory message rather than at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection makes its own wrapper, so each servlet instance resolves the controller
    // independently on first use.
    instance.orderTableController = DoubleCheck.lazy(orderTableControllerProvider);
  }

  /**
   * Same write as injectMembers, but a null instance fails with a plain NullPointerException at
   * the assignment.
   */
  public static void injectOrderTableController(ApiV1TablesAreasServlet instance,
      Provider<OrderTableController> orderTableControllerProvider) {
    instance.orderTableController = DoubleCheck.lazy(orderTableControllerProvider);
  }
}
