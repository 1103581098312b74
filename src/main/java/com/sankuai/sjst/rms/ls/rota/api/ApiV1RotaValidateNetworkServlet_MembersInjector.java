/*
 * Fills the rotaValidateController field of ApiV1RotaValidateNetworkServlet with a Dagger Lazy
 * wrapped around a provider of RotaValidateController. The factory calls injectMembers right after
 * construction. The static helper sets the same field on a given servlet with whatever provider
 * the caller passes.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1RotaValidateNetworkServlet_MembersInjector
    implements MembersInjector<ApiV1RotaValidateNetworkServlet> {
  private final Provider<RotaValidateController> rotaValidateControllerProvider;

  public ApiV1RotaValidateNetworkServlet_MembersInjector(
      Provider<RotaValidateController> rotaValidateControllerProvider) {
    assert rotaValidateControllerProvider != null;
    this.rotaValidateControllerProvider = rotaValidateControllerProvider;
  }

  public static MembersInjector<ApiV1RotaValidateNetworkServlet> create(
      Provider<RotaValidateController> rotaValidateControllerProvider) {
    return new ApiV1RotaValidateNetworkServlet_MembersInjector(rotaValidateControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1RotaValidateNetworkServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DoubleCheck.lazy waits to call the provider until the servlet's first get(), then returns
    // that same controller on later calls. Each injected servlet gets its own Lazy and cache.
    instance.rotaValidateController = DoubleCheck.lazy(rotaValidateControllerProvider);
  }

  public static void injectRotaValidateController(
      ApiV1RotaValidateNetworkServlet instance,
      Provider<RotaValidateController> rotaValidateControllerProvider) {
    instance.rotaValidateController = DoubleCheck.lazy(rotaValidateControllerProvider);
  }
}
