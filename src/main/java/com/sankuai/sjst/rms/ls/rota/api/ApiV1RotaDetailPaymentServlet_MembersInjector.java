/*
 * Sets the controller field of the payment-detail servlet from a Provider of
 * RotaDataDetailController. Both entry points wrap the provider in DoubleCheck.lazy. Because of
 * this, the provider runs once, on the first get(), and every later get() returns the cached
 * controller, including calls from concurrent requests.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1RotaDetailPaymentServlet_MembersInjector
    implements MembersInjector<ApiV1RotaDetailPaymentServlet> {
  private final Provider<RotaDataDetailController> rotaDataDetailControllerProvider;

  public ApiV1RotaDetailPaymentServlet_MembersInjector(
      Provider<RotaDataDetailController> rotaDataDetailControllerProvider) {
    assert rotaDataDetailControllerProvider != null;
    this.rotaDataDetailControllerProvider = rotaDataDetailControllerProvider;
  }

  public static MembersInjector<ApiV1RotaDetailPaymentServlet> create(
      Provider<RotaDataDetailController> rotaDataDetailControllerProvider) {
    return new ApiV1RotaDetailPaymentServlet_MembersInjector(rotaDataDetailControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1RotaDetailPaymentServlet instance) {
    // Fails fast with a descriptive message instead of letting the assignment below throw a bare
    // NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.rotaDataDetailController = DoubleCheck.lazy(rotaDataDetailControllerProvider);
  }

  /**
   * Performs the same lazy assignment for a provider passed in directly. It skips the null check,
   * so a null instance throws a plain NullPointerException.
   */
  public static void injectRotaDataDetailController(
      ApiV1RotaDetailPaymentServlet instance,
      Provider<RotaDataDetailController> rotaDataDetailControllerProvider) {
    instance.rotaDataDetailController = DoubleCheck.lazy(rotaDataDetailControllerProvider);
  }
}
