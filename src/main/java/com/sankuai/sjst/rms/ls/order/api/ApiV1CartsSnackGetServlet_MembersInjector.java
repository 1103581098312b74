/*
 * Sets the cartController field of an ApiV1CartsSnackGetServlet. The provider is wrapped in
 * DoubleCheck.lazy, so the CartController is obtained on the first get() and that same instance is
 * reused on every later call.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1CartsSnackGetServlet_MembersInjector
    implements MembersInjector<ApiV1CartsSnackGetServlet> {
  private final Provider<CartController> cartControllerProvider;

  public ApiV1CartsSnackGetServlet_MembersInjector(
      Provider<CartController> cartControllerProvider) {
    assert cartControllerProvider != null;
    this.cartControllerProvider = cartControllerProvider;
  }

  public static MembersInjector<ApiV1CartsSnackGetServlet> create(
      Provider<CartController> cartControllerProvider) {
    return new ApiV1CartsSnackGetServlet_MembersInjector(cartControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1CartsSnackGetServlet instance) {
    // A null servlet is rejected with NullPointerException and no field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.cartController = DoubleCheck.lazy(cartControllerProvider);
  }

  /**
   * Same lazy assignment as a static method, without checking the instance for null.
   */
  public static void injectCartController(
      ApiV1CartsSnackGetServlet instance,
      Provider<CartController> cartControllerProvider) {
    instance.cartController = DoubleCheck.lazy(cartControllerProvider);
  }
}
