/*
 * Sets the cartController field of an ApiV1CartsDinnerSaveServlet from a Provider. The provider is
 * wrapped in DoubleCheck.lazy, so the CartController is fetched on the first get() call and that
 * same instance is returned on every later call.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1CartsDinnerSaveServlet_MembersInjector
    implements MembersInjector<ApiV1CartsDinnerSaveServlet> {
  private final Provider<CartController> cartControllerProvider;

  public ApiV1CartsDinnerSaveServlet_MembersInjector(
      Provider<CartController> cartControllerProvider) {
    assert cartControllerProvider != null;
    this.cartControllerProvider = cartControllerProvider;
  }

  public static MembersInjector<ApiV1CartsDinnerSaveServlet> create(
      Provider<CartController> cartControllerProvider) {
    return new ApiV1CartsDinnerSaveServlet_MembersInjector(cartControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1CartsDinnerSaveServlet instance) {
    // A null target is rejected with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.cartController = DoubleCheck.lazy(cartControllerProvider);
  }

  /**
   * Static form of the same assignment, without the explicit null check on the instance.
   */
  public static void injectCartController(
      ApiV1CartsDinnerSaveServlet instance,
      Provider<CartController> cartControllerProvider) {
    instance.cartController = DoubleCheck.lazy(cartControllerProvider);
  }
}
