/*
 * Assigns ApiV1RotaOperatorsServlet.rotaController from a stored RotaController provider. Every
 * injection wraps that provider in a fresh DoubleCheck lazy holder, which calls the provider once
 * on the first get() and caches the result for that servlet. The static injectRotaController
 * offers the same assignment without the null check.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1RotaOperatorsServlet_MembersInjector
    implements MembersInjector<ApiV1RotaOperatorsServlet> {
  private final Provider<RotaController> rotaControllerProvider;

  public ApiV1RotaOperatorsServlet_MembersInjector(Provider<RotaController> rotaControllerProvider) {
    assert rotaControllerProvider != null;
    this.rotaControllerProvider = rotaControllerProvider;
  }

  public static MembersInjector<ApiV1RotaOperatorsServlet> create(
      Provider<RotaController> rotaControllerProvider) {
    return new ApiV1RotaOperatorsServlet_MembersInjector(rotaControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1RotaOperatorsServlet instance) {
    // Fails fast with a clear message instead of a bare NullPointerException at the assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.rotaController = DoubleCheck.lazy(rotaControllerProvider);
  }

  public static void injectRotaController(
      ApiV1RotaOperatorsServlet instance, Provider<RotaController> rotaControllerProvider) {
    instance.rotaController = DoubleCheck.lazy(rotaControllerProvider);
  }
}
