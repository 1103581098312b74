/*
 * Injects the RotaController dependency into ApiV1RotaHistoryServlet instances. The provider
 * passed at construction is kept, and on every injectMembers call it is wrapped in a new
 * DoubleCheck lazy holder that is assigned to the servlet's protected rotaController field.
 * injectRotaController does the same for an explicit instance and provider.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1RotaHistoryServlet_MembersInjector
    implements MembersInjector<ApiV1RotaHistoryServlet> {
  private final Provider<RotaController> rotaControllerProvider;

  public ApiV1RotaHistoryServlet_MembersInjector(
      Provider<RotaController> rotaControllerProvider) {
    assert rotaControllerProvider != null;
    this.rotaControllerProvider = rotaControllerProvider;
  }

  public static MembersInjector<ApiV1RotaHistoryServlet> create(
      Provider<RotaController> rotaControllerProvider) {
    return new ApiV1RotaHistoryServlet_MembersInjector(rotaControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1RotaHistoryServlet instance) {
    // A null target fails at once with a descriptive NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.rotaController = DoubleCheck.lazy(rotaControllerProvider);
  }

  public static void injectRotaController(
      ApiV1RotaHistoryServlet instance, Provider<RotaController> rotaControllerProvider) {
    instance.rotaController = DoubleCheck.lazy(rotaControllerProvider);
  }
}
