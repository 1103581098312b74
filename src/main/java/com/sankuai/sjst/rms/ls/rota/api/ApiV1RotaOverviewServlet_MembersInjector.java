/*
 * Injects a lazy RotaController into ApiV1RotaOverviewServlet. The provider stays in this
 * injector, and each injectMembers call wraps it with DoubleCheck.lazy, so the controller is built
 * only when the servlet first calls get() on the field.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1RotaOverviewServlet_MembersInjector
    implements MembersInjector<ApiV1RotaOverviewServlet> {
  private final Provider<RotaController> rotaControllerProvider;

  public ApiV1RotaOverviewServlet_MembersInjector(Provider<RotaController> rotaControllerProvider) {
    assert rotaControllerProvider != null;
    this.rotaControllerProvider = rotaControllerProvider;
  }

  public static MembersInjector<ApiV1RotaOverviewServlet> create(
      Provider<RotaController> rotaControllerProvider) {
    return new ApiV1RotaOverviewServlet_MembersInjector(rotaControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1RotaOverviewServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.rotaController = DoubleCheck.lazy(rotaControllerProvider);
  }

  /**
   * Same assignment as injectMembers, but for an explicit instance and provider, with no null
   * check on the instance.
   */
  public static void injectRotaController(
      ApiV1RotaOverviewServlet instance, Provider<RotaController> rotaControllerProvider) {
    instance.rotaController = DoubleCheck.lazy(rotaControllerProvider);
  }
}
