/*
 * Assigns the rotaController field of an ApiV1RotaHistoryOnDutyServlet from a RotaController
 * provider kept for the injector's lifetime. Each injectMembers call gives the servlet its own
 * lazy wrapper, so the provider is consulted only when that servlet first uses the controller.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1RotaHistoryOnDutyServlet_MembersInjector
    implements MembersInjector<ApiV1RotaHistoryOnDutyServlet> {
  private final Provider<RotaController> rotaControllerProvider;

  public ApiV1RotaHistoryOnDutyServlet_MembersInjector(
      Provider<RotaController> rotaControllerProvider) {
    assert rotaControllerProvider != null;
    this.rotaControllerProvider = rotaControllerProvider;
  }

  public static MembersInjector<ApiV1RotaHistoryOnDutyServlet> create(
      Provider<RotaController> rotaControllerProvider) {
    return new ApiV1RotaHistoryOnDutyServlet_MembersInjector(rotaControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1RotaHistoryOnDutyServlet instance) {
    // Rejects a null target explicitly, whereas injectRotaController below has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.rotaController = DoubleCheck.lazy(rotaControllerProvider);
  }

  public static void injectRotaController(
      ApiV1RotaHistoryOnDutyServlet instance, Provider<RotaController> rotaControllerProvider) {
    instance.rotaController = DoubleCheck.lazy(rotaControllerProvider);
  }
}
