/*
 * Wraps the controller provider in a fresh DoubleCheck lazy for each servlet, so the provider is
 * called at most once per lazy and only when the servlet first calls get.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Sets the orderTableController field on a servlet that already exists. The value comes from the
 * provider through DoubleCheck.lazy.
 */
public final class ApiV1TablesClearServlet_MembersInjector implements MembersInjector<ApiV1TablesClearServlet> {
  private final Provider<OrderTableController> orderTableControllerProvider;

  public ApiV1TablesClearServlet_MembersInjector(
      Provider<OrderTableController> orderTableControllerProvider) {
    // Runs only with assertions enabled, so it guarantees nothing in a normal run.
    assert orderTableControllerProvider != null;
    this.orderTableControllerProvider = orderTableControllerProvider;
  }

  public static MembersInjector<ApiV1TablesClearServlet> create(
      Provider<OrderTableController> orderTableControllerProvider) {
    return new ApiV1TablesClearServlet_MembersInjector(orderTableControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1TablesClearServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.orderTableController = DoubleCheck.lazy(orderTableControllerProvider);
  }

  /**
   * Static form of the same write with no null check, so a null instance fails on the field access
   * with a plain NullPointerException.
   */
  public static void injectOrderTableController(
      ApiV1TablesClearServlet instance,
      Provider<OrderTableController> orderTableControllerProvider) {
    instance.orderTableController = DoubleCheck.lazy(orderTableControllerProvider);
  }
}
