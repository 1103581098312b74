/*
 * Fills the rotaController field of ApiV1RotaInfoServlet with DoubleCheck.lazy over the stored
 * provider, so the controller is fetched on first use and that servlet reuses it afterwards.
 * injectMembers serves the factory path, while injectRotaController lets a caller inject a
 * specific provider into a given instance.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1RotaInfoServlet_MembersInjector
    implements MembersInjector<ApiV1RotaInfoServlet> {
  private final Provider<RotaController> rotaControllerProvider;

  public ApiV1RotaInfoServlet_MembersInjector(Provider<RotaController> rotaControllerProvider) {
    assert rotaControllerProvider != null;
    this.rotaControllerProvider = rotaControllerProvider;
  }

  public static MembersInjector<ApiV1RotaInfoServlet> create(
      Provider<RotaController> rotaControllerProvider) {
    return new ApiV1RotaInfoServlet_MembersInjector(rotaControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1RotaInfoServlet instance) {
    // Null targets are refused before any assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.rotaController = DoubleCheck.lazy(rotaControllerProvider);
  }

  public static void injectRotaController(
      ApiV1RotaInfoServlet instance, Provider<RotaController> rotaControllerProvider) {
    instance.rotaController = DoubleCheck.lazy(rotaControllerProvider);
  }
}
