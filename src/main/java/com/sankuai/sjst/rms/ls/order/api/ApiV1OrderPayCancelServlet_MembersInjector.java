/*
 * Sets the orderPayController field of an ApiV1OrderPayCancelServlet to a Lazy over the stored
 * Provider. The factory applies a MembersInjector of this type to each servlet right after
 * constructing it.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrderPayCancelServlet_MembersInjector implements MembersInjector<ApiV1OrderPayCancelServlet> {
  private final Provider<OrderPayController> orderPayControllerProvider;

  public ApiV1OrderPayCancelServlet_MembersInjector(
      Provider<OrderPayController> orderPayControllerProvider) {
    assert orderPayControllerProvider != null;
    this.orderPayControllerProvider = orderPayControllerProvider;
  }

  public static MembersInjector<ApiV1OrderPayCancelServlet> create(
      Provider<OrderPayController> orderPayControllerProvider) {
    return new ApiV1OrderPayCancelServlet_MembersInjector(orderPayControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1OrderPayCancelServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.orderPayController = DoubleCheck.lazy(orderPayControllerProvider);
  }

  /**
   * A static variant that needs no injector object. It performs the same field write but has no
   * null check on instance, so a null instance throws NullPointerException at the assignment.
   */
  public static void injectOrderPayController(
      ApiV1OrderPayCancelServlet instance,
      Provider<OrderPayController> orderPayControllerProvider) {
    instance.orderPayController = DoubleCheck.lazy(orderPayControllerProvider);
  }
}
