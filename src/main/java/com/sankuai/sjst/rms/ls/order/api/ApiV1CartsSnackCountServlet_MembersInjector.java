/*
 * Fills the cartController field of an ApiV1CartsSnackCountServlet. The provider is wrapped in
 * DoubleCheck.lazy, so the CartController is requested on the first get() and the same instance is
 * returned on every later call.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1CartsSnackCountServlet_MembersInjector
    implements MembersInjector<ApiV1CartsSnackCountServlet> {
  private final Provider<CartController> cartControllerProvider;

  public ApiV1CartsSnackCountServlet_MembersInjector(
      Provider<CartController> cartControllerProvider) {
    assert cartControllerProvider != null;
    this.cartControllerProvider = cartControllerProvider;
  }

  public static MembersInjector<ApiV1CartsSnackCountServlet> create(
      Provider<CartController> cartControllerProvider) {
    return new ApiV1CartsSnackCountServlet_MembersInjector(cartControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1CartsSnackCountServlet instance) {
    // A null servlet is refused with NullPointerException and no field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.cartController = DoubleCheck.lazy(cartControllerProvider);
  }

  /**
   * Performs the same lazy assignment statically, without checking the instance for null first.
   */
  public static void injectCartController(
      ApiV1CartsSnackCountServlet instance,
      Provider<CartController> cartControllerProvider) {
    instance.cartController = DoubleCheck.lazy(cartControllerProvider);
  }
}
