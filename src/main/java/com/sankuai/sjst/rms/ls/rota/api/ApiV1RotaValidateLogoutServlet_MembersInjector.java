/*
 * Sets the rotaValidateController field of an ApiV1RotaValidateLogoutServlet to a Dagger Lazy
 * around the stored RotaValidateController provider. The factory calls injectMembers once per new
 * servlet; injectRotaValidateController is a static variant that takes the provider as an
 * argument.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1RotaValidateLogoutServlet_MembersInjector
    implements MembersInjector<ApiV1RotaValidateLogoutServlet> {
  private final Provider<RotaValidateController> rotaValidateControllerProvider;

  public ApiV1RotaValidateLogoutServlet_MembersInjector(
      Provider<RotaValidateController> rotaValidateControllerProvider) {
    assert rotaValidateControllerProvider != null;
    this.rotaValidateControllerProvider = rotaValidateControllerProvider;
  }

  public static MembersInjector<ApiV1RotaValidateLogoutServlet> create(
      Provider<RotaValidateController> rotaValidateControllerProvider) {
    return new ApiV1RotaValidateLogoutServlet_MembersInjector(rotaValidateControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1RotaValidateLogoutServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injected servlet gets its own Lazy handle, which calls the provider on its first get()
    // and returns the cached controller after that.
    instance.rotaValidateController = DoubleCheck.lazy(rotaValidateControllerProvider);
  }

  public static void injectRotaValidateController(
      ApiV1RotaValidateLogoutServlet instance,
      Provider<RotaValidateController> rotaValidateControllerProvider) {
    instance.rotaValidateController = DoubleCheck.lazy(rotaValidateControllerProvider);
  }
}
