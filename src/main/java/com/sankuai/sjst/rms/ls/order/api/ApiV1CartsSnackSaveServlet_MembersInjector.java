/*
 * Sets the cartController field of an ApiV1CartsSnackSaveServlet to a Lazy over a CartController
 * provider, so the controller is obtained only when the servlet first calls get on it.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1CartsSnackSaveServlet_MembersInjector
    implements MembersInjector<ApiV1CartsSnackSaveServlet> {
  private final Provider<CartController> cartControllerProvider;

  public ApiV1CartsSnackSaveServlet_MembersInjector(Provider<CartController> cartControllerProvider) {
    assert cartControllerProvider != null;
    this.cartControllerProvider = cartControllerProvider;
  }

  public static MembersInjector<ApiV1CartsSnackSaveServlet> create(Provider<CartController> cartControllerProvider) {
    return new ApiV1CartsSnackSaveServlet_MembersInjector(cartControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1CartsSnackSaveServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DoubleCheck.lazy calls the provider at most once per wrapper and caches the result. A new
    // wrapper is made per instance, so each servlet resolves the provider once and then reuses the
    // value.
    instance.cartController = DoubleCheck.lazy(cartControllerProvider);
  }

  public static void injectCartController(
      ApiV1CartsSnackSaveServlet instance, Provider<CartController> cartControllerProvider) {
    instance.cartController = DoubleCheck.lazy(cartControllerProvider);
  }
}
