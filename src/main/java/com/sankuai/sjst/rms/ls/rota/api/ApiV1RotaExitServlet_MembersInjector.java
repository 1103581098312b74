/*
 * Sets the injected rotaController field of an ApiV1RotaExitServlet by wrapping the stored
 * RotaController provider in a lazy holder. The factory calls injectMembers right after it
 * constructs the servlet. The static injectRotaController does the same assignment with a provider
 * the caller supplies.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1RotaExitServlet_MembersInjector
    implements MembersInjector<ApiV1RotaExitServlet> {
  private final Provider<RotaController> rotaControllerProvider;

  public ApiV1RotaExitServlet_MembersInjector(
      Provider<RotaController> rotaControllerProvider) {
    assert rotaControllerProvider != null;
    this.rotaControllerProvider = rotaControllerProvider;
  }

  public static MembersInjector<ApiV1RotaExitServlet> create(
      Provider<RotaController> rotaControllerProvider) {
    return new ApiV1RotaExitServlet_MembersInjector(rotaControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1RotaExitServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DoubleCheck.lazy calls the provider at most once, on the first get(), and returns that
    // cached controller afterwards.
    instance.rotaController = DoubleCheck.lazy(rotaControllerProvider);
  }

  public static void injectRotaController(
      ApiV1RotaExitServlet instance, Provider<RotaController> rotaControllerProvider) {
    instance.rotaController = DoubleCheck.lazy(rotaControllerProvider);
  }
}
