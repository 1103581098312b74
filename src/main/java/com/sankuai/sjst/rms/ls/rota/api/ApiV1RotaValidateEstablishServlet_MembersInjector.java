/*
 * Gives an ApiV1RotaValidateEstablishServlet its rotaValidateController dependency as a Dagger
 * Lazy over the stored provider. The factory uses injectMembers on each new servlet;
 * injectRotaValidateController performs the same assignment for a caller holding its own provider.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1RotaValidateEstablishServlet_MembersInjector
    implements MembersInjector<ApiV1RotaValidateEstablishServlet> {
  private final Provider<RotaValidateController> rotaValidateControllerProvider;

  public ApiV1RotaValidateEstablishServlet_MembersInjector(
      Provider<RotaValidateController> rotaValidateControllerProvider) {
    assert rotaValidateControllerProvider != null;
    this.rotaValidateControllerProvider = rotaValidateControllerProvider;
  }

  public static MembersInjector<ApiV1RotaValidateEstablishServlet> create(
      Provider<RotaValidateController> rotaValidateControllerProvider) {
    return new ApiV1RotaValidateEstablishServlet_MembersInjector(rotaValidateControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1RotaValidateEstablishServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Wrapping the provider with DoubleCheck.lazy means it is not called during injection. The
    // first get() in doGet obtains the controller, and later calls reuse it.
    instance.rotaValidateController = DoubleCheck.lazy(rotaValidateControllerProvider);
  }

  public static void injectRotaValidateController(
      ApiV1RotaValidateEstablishServlet instance,
      Provider<RotaValidateController> rotaValidateControllerProvider) {
    instance.rotaValidateController = DoubleCheck.lazy(rotaValidateControllerProvider);
  }
}
