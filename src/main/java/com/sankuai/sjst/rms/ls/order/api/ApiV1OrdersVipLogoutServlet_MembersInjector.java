/*
 * Sets the orderVipController field of an ApiV1OrdersVipLogoutServlet from a provider of
 * OrderVipController. injectMembers rejects a null target and then assigns a DoubleCheck.lazy
 * wrapper around the provider. The static injectOrderVipController makes the same assignment
 * without the null check. Because the field holds a lazy wrapper, the controller is only obtained
 * from the provider when get() is first called on it.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1OrdersVipLogoutServlet_MembersInjector
    implements MembersInjector<ApiV1OrdersVipLogoutServlet> {
  /**
   * Only read when a lazy wrapper is built; the provider is not called during injection itself.
   */
  private final Provider<OrderVipController> orderVipControllerProvider;

  public ApiV1OrdersVipLogoutServlet_MembersInjector(
      Provider<OrderVipController> orderVipControllerProvider) {
    assert orderVipControllerProvider != null;
    this.orderVipControllerProvider = orderVipControllerProvider;
  }

  public static MembersInjector<ApiV1OrdersVipLogoutServlet> create(
      Provider<OrderVipController> orderVipControllerProvider) {
    return new ApiV1OrdersVipLogoutServlet_MembersInjector(
        orderVipControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1OrdersVipLogoutServlet instance) {
    // Fails early with a clear message instead of a bare NullPointerException from the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injected servlet gets its own wrapper, which calls the provider at most once and then
    // returns that cached controller.
    instance.orderVipController = DoubleCheck.lazy(orderVipControllerProvider);
  }

  /**
   * Writes the same field as injectMembers, but a null instance fails only at the assignment, with
   * no explanatory message.
   */
  public static void injectOrderVipController(ApiV1OrdersVipLogoutServlet instance,
      Provider<OrderVipController> orderVipControllerProvider) {
    instance.orderVipController = DoubleCheck.lazy(orderVipControllerProvider);
  }
}
