/*
 * Fills the orderPayController field of an ApiV1OrderPayCancelPreServlet with a Lazy built over a
 * stored Provider. It does this either through the injectMembers instance method or through the
 * static injectOrderPayController helper.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrderPayCancelPreServlet_MembersInjector implements MembersInjector<ApiV1OrderPayCancelPreServlet> {
  private final Provider<OrderPayController> orderPayControllerProvider;

  public ApiV1OrderPayCancelPreServlet_MembersInjector(
      Provider<OrderPayController> orderPayControllerProvider) {
    assert orderPayControllerProvider != null;
    this.orderPayControllerProvider = orderPayControllerProvider;
  }

  public static MembersInjector<ApiV1OrderPayCancelPreServlet> create(
      Provider<OrderPayController> orderPayControllerProvider) {
    return new ApiV1OrderPayCancelPreServlet_MembersInjector(orderPayControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1OrderPayCancelPreServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call wraps the provider in a new DoubleCheck Lazy, so the controller is fetched on the
    // first get() and cached for that Lazy. Injecting the same servlet twice replaces the field
    // with a fresh, unresolved Lazy.
    instance.orderPayController = DoubleCheck.lazy(orderPayControllerProvider);
  }

  public static void injectOrderPayController(
      ApiV1OrderPayCancelPreServlet instance,
      Provider<OrderPayController> orderPayControllerProvider) {
    instance.orderPayController = DoubleCheck.lazy(orderPayControllerProvider);
  }
}
