/*
 * Sets the controller field of the strike-update servlet from a Provider of
 * RotaDataDetailController. Both injectMembers and the static helper wrap the provider in
 * DoubleCheck.lazy. The provider is therefore called only on the first get(), and every later
 * get(), from any thread, returns that same controller instance.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1RotaDetailStrikeUpdateServlet_MembersInjector
    implements MembersInjector<ApiV1RotaDetailStrikeUpdateServlet> {
  private final Provider<RotaDataDetailController> rotaDataDetailControllerProvider;

  public ApiV1RotaDetailStrikeUpdateServlet_MembersInjector(
      Provider<RotaDataDetailController> rotaDataDetailControllerProvider) {
    assert rotaDataDetailControllerProvider != null;
    this.rotaDataDetailControllerProvider = rotaDataDetailControllerProvider;
  }

  public static MembersInjector<ApiV1RotaDetailStrikeUpdateServlet> create(
      Provider<RotaDataDetailController> rotaDataDetailControllerProvider) {
    return new ApiV1RotaDetailStrikeUpdateServlet_MembersInjector(
        rotaDataDetailControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1RotaDetailStrikeUpdateServlet instance) {
    // Checks explicitly so a null target fails with a clear message rather than a bare
    // NullPointerException from the assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.rotaDataDetailController = DoubleCheck.lazy(rotaDataDetailControllerProvider);
  }

  /**
   * Does the same lazy assignment with a provider given by the caller. There is no null check, so
   * a null instance throws a plain NullPointerException.
   */
  public static void injectRotaDataDetailController(
      ApiV1RotaDetailStrikeUpdateServlet instance,
      Provider<RotaDataDetailController> rotaDataDetailControllerProvider) {
    instance.rotaDataDetailController = DoubleCheck.lazy(rotaDataDetailControllerProvider);
  }
}
