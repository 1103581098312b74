/*
 * Fills the cartController field of an ApiV1CartsSnackListServlet. The provider is wrapped in
 * DoubleCheck.lazy, so the CartController is fetched on the first get() and the same instance is
 * returned on every later call.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1CartsSnackListServlet_MembersInjector
    implements MembersInjector<ApiV1CartsSnackListServlet> {
  private final Provider<CartController> cartControllerProvider;

  public ApiV1CartsSnackListServlet_MembersInjector(
      Provider<CartController> cartControllerProvider) {
    assert cartControllerProvider != null;
    this.cartControllerProvider = cartControllerProvider;
  }

  public static MembersInjector<ApiV1CartsSnackListServlet> create(
      Provider<CartController> cartControllerProvider) {
    return new ApiV1CartsSnackListServlet_MembersInjector(cartControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1CartsSnackListServlet instance) {
    // A null target is refused with NullPointerException before any assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.cartController = DoubleCheck.lazy(cartControllerProvider);
  }

  /**
   * Static variant of the same assignment, with no explicit null check on the instance.
   */
  public static void injectCartController(
      ApiV1CartsSnackListServlet instance,
      Provider<CartController> cartControllerProvider) {
    instance.cartController = DoubleCheck.lazy(cartControllerProvider);
  }
}
