/*
 * Assigns the cartController field of an ApiV1CartsSnackDeleteServlet. The provider is wrapped in
 * DoubleCheck.lazy, so the CartController is fetched once on the first get() and the same instance
 * is handed back on later calls.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1CartsSnackDeleteServlet_MembersInjector
    implements MembersInjector<ApiV1CartsSnackDeleteServlet> {
  private final Provider<CartController> cartControllerProvider;

  public ApiV1CartsSnackDeleteServlet_MembersInjector(
      Provider<CartController> cartControllerProvider) {
    assert cartControllerProvider != null;
    this.cartControllerProvider = cartControllerProvider;
  }

  public static MembersInjector<ApiV1CartsSnackDeleteServlet> create(
      Provider<CartController> cartControllerProvider) {
    return new ApiV1CartsSnackDeleteServlet_MembersInjector(cartControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1CartsSnackDeleteServlet instance) {
    // A null target raises NullPointerException before anything is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.cartController = DoubleCheck.lazy(cartControllerProvider);
  }

  /**
   * The same assignment in static form, with no explicit null check on the instance.
   */
  public static void injectCartController(
      ApiV1CartsSnackDeleteServlet instance,
      Provider<CartController> cartControllerProvider) {
    instance.cartController = DoubleCheck.lazy(cartControllerProvider);
  }
}
