/*
 * Gives an ApiV1RotaConfirmServlet a Lazy over the RotaController provider. The controller is
 * fetched on the first get() of that Lazy and then reused for that servlet.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1RotaConfirmServlet_MembersInjector implements MembersInjector<ApiV1RotaConfirmServlet> {
  private final Provider<RotaController> rotaControllerProvider;

  public ApiV1RotaConfirmServlet_MembersInjector(Provider<RotaController> rotaControllerProvider) {
    assert rotaControllerProvider != null;
    this.rotaControllerProvider = rotaControllerProvider;
  }

  @Override
  public void injectMembers(ApiV1RotaConfirmServlet instance) {
    // A null target fails here with a clear message rather than at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.rotaController = DoubleCheck.lazy(rotaControllerProvider);
  }

  public static MembersInjector<ApiV1RotaConfirmServlet> create(
      Provider<RotaController> rotaControllerProvider) {
    return new ApiV1RotaConfirmServlet_MembersInjector(rotaControllerProvider);
  }

  /**
   * Static form for callers that have only a provider. It skips the null check, so a null instance
   * fails with a plain NullPointerException.
   */
  public static void injectRotaController(
      ApiV1RotaConfirmServlet instance, Provider<RotaController> rotaControllerProvider) {
    instance.rotaController = DoubleCheck.lazy(rotaControllerProvider);
  }
}
