/*
 * Fills the rotaController field of an existing ApiV1RotaPrePrintServlet with a Dagger Lazy
 * wrapped around a RotaController provider. The factory calls injectMembers right after
 * construction; the static injectRotaController does the same assignment for a caller that
 * supplies its own provider.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1RotaPrePrintServlet_MembersInjector
    implements MembersInjector<ApiV1RotaPrePrintServlet> {
  private final Provider<RotaController> rotaControllerProvider;

  public ApiV1RotaPrePrintServlet_MembersInjector(
      Provider<RotaController> rotaControllerProvider) {
    assert rotaControllerProvider != null;
    this.rotaControllerProvider = rotaControllerProvider;
  }

  public static MembersInjector<ApiV1RotaPrePrintServlet> create(
      Provider<RotaController> rotaControllerProvider) {
    return new ApiV1RotaPrePrintServlet_MembersInjector(rotaControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1RotaPrePrintServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DoubleCheck.lazy defers the provider call until the first get(), then returns that same
    // controller on every later call.
    instance.rotaController = DoubleCheck.lazy(rotaControllerProvider);
  }

  public static void injectRotaController(
      ApiV1RotaPrePrintServlet instance, Provider<RotaController> rotaControllerProvider) {
    instance.rotaController = DoubleCheck.lazy(rotaControllerProvider);
  }
}
