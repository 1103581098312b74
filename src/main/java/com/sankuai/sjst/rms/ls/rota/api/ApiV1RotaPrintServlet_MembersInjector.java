/*
 * Sets the rotaController field of an ApiV1RotaPrintServlet to a Dagger Lazy built from a
 * RotaController provider; the servlet then calls get() on it for each request.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1RotaPrintServlet_MembersInjector
    implements MembersInjector<ApiV1RotaPrintServlet> {
  private final Provider<RotaController> rotaControllerProvider;

  public ApiV1RotaPrintServlet_MembersInjector(
      Provider<RotaController> rotaControllerProvider) {
    assert rotaControllerProvider != null;
    this.rotaControllerProvider = rotaControllerProvider;
  }

  public static MembersInjector<ApiV1RotaPrintServlet> create(
      Provider<RotaController> rotaControllerProvider) {
    return new ApiV1RotaPrintServlet_MembersInjector(rotaControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1RotaPrintServlet instance) {
    // A null target is rejected with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.rotaController = DoubleCheck.lazy(rotaControllerProvider);
  }

  /**
   * Performs the same assignment as injectMembers, but with a provider given by the caller and
   * without the null check on the instance.
   */
  public static void injectRotaController(
      ApiV1RotaPrintServlet instance, Provider<RotaController> rotaControllerProvider) {
    instance.rotaController = DoubleCheck.lazy(rotaControllerProvider);
  }
}
