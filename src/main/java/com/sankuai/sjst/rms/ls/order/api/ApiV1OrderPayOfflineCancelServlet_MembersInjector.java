/*
 * Writes a Lazy OrderPayController into the orderPayController field of
 * ApiV1OrderPayOfflineCancelServlet, drawing on the one Provider held since construction.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrderPayOfflineCancelServlet_MembersInjector implements MembersInjector<ApiV1OrderPayOfflineCancelServlet> {
  private final Provider<OrderPayController> orderPayControllerProvider;

  public ApiV1OrderPayOfflineCancelServlet_MembersInjector(
      Provider<OrderPayController> orderPayControllerProvider) {
    assert orderPayControllerProvider != null;
    this.orderPayControllerProvider = orderPayControllerProvider;
  }

  public static MembersInjector<ApiV1OrderPayOfflineCancelServlet> create(
      Provider<OrderPayController> orderPayControllerProvider) {
    return new ApiV1OrderPayOfflineCancelServlet_MembersInjector(orderPayControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1OrderPayOfflineCancelServlet instance) {
    // An explicit check, so a null target fails with a clear NullPointerException message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DoubleCheck.lazy delays calling the provider until the servlet's first get() and caches that
    // controller for this Lazy only.
    instance.orderPayController = DoubleCheck.lazy(orderPayControllerProvider);
  }

  /**
   * The static form of the same write, with no null check on instance.
   */
  public static void injectOrderPayController(
      ApiV1OrderPayOfflineCancelServlet instance,
      Provider<OrderPayController> orderPayControllerProvider) {
    instance.orderPayController = DoubleCheck.lazy(orderPayControllerProvider);
  }
}
