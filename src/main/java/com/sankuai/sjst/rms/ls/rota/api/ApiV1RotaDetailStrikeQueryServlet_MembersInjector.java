/*
 * Sets the controller field of the strike-query servlet from a Provider of
 * RotaDataDetailController. Both injectMembers and the static helper wrap the provider in
 * DoubleCheck.lazy. This defers calling the provider until the first get() and then returns that
 * single cached controller on every later call, across threads.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1RotaDetailStrikeQueryServlet_MembersInjector
    implements MembersInjector<ApiV1RotaDetailStrikeQueryServlet> {
  private final Provider<RotaDataDetailController> rotaDataDetailControllerProvider;

  public ApiV1RotaDetailStrikeQueryServlet_MembersInjector(
      Provider<RotaDataDetailController> rotaDataDetailControllerProvider) {
    assert rotaDataDetailControllerProvider != null;
    this.rotaDataDetailControllerProvider = rotaDataDetailControllerProvider;
  }

  public static MembersInjector<ApiV1RotaDetailStrikeQueryServlet> create(
      Provider<RotaDataDetailController> rotaDataDetailControllerProvider) {
    return new ApiV1RotaDetailStrikeQueryServlet_MembersInjector(
        rotaDataDetailControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1RotaDetailStrikeQueryServlet instance) {
    // Rejects a null target up front with a clear message instead of a bare NullPointerException
    // from the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.rotaDataDetailController = DoubleCheck.lazy(rotaDataDetailControllerProvider);
  }

  /**
   * Does the same lazy assignment with a caller-supplied provider. It does no null check, so a
   * null instance fails with a plain NullPointerException.
   */
  public static void injectRotaDataDetailController(
      ApiV1RotaDetailStrikeQueryServlet instance,
      Provider<RotaDataDetailController> rotaDataDetailControllerProvider) {
    instance.rotaDataDetailController = DoubleCheck.lazy(rotaDataDetailControllerProvider);
  }
}
