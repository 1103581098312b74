/*
 * Sets the RotaController field of the establish servlet from a Provider. Both injectMembers and
 * the static helper wrap the provider in DoubleCheck.lazy, so it is called only on the first
 * get(). Every later get() returns that cached controller.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1RotaEstablishServlet_MembersInjector
    implements MembersInjector<ApiV1RotaEstablishServlet> {
  private final Provider<RotaController> rotaControllerProvider;

  public ApiV1RotaEstablishServlet_MembersInjector(
      Provider<RotaController> rotaControllerProvider) {
    assert rotaControllerProvider != null;
    this.rotaControllerProvider = rotaControllerProvider;
  }

  public static MembersInjector<ApiV1RotaEstablishServlet> create(
      Provider<RotaController> rotaControllerProvider) {
    return new ApiV1RotaEstablishServlet_MembersInjector(rotaControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1RotaEstablishServlet instance) {
    // Fails fast with a descriptive message instead of a bare NullPointerException from the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.rotaController = DoubleCheck.lazy(rotaControllerProvider);
  }

  /**
   * Same lazy assignment with a caller-supplied provider, but without the null check on the
   * instance.
   */
  public static void injectRotaController(
      ApiV1RotaEstablishServlet instance, Provider<RotaController> rotaControllerProvider) {
    instance.rotaController = DoubleCheck.lazy(rotaControllerProvider);
  }
}
