/*
 * Assigns the rotaValidateController field of an ApiV1RotaValidateAbnormalServlet a Dagger Lazy
 * over the stored RotaValidateController provider. injectMembers is the path the factory uses
 * after construction; injectRotaValidateController lets a caller assign the field with a provider
 * of its own.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1RotaValidateAbnormalServlet_MembersInjector
    implements MembersInjector<ApiV1RotaValidateAbnormalServlet> {
  private final Provider<RotaValidateController> rotaValidateControllerProvider;

  public ApiV1RotaValidateAbnormalServlet_MembersInjector(
      Provider<RotaValidateController> rotaValidateControllerProvider) {
    assert rotaValidateControllerProvider != null;
    this.rotaValidateControllerProvider = rotaValidateControllerProvider;
  }

  public static MembersInjector<ApiV1RotaValidateAbnormalServlet> create(
      Provider<RotaValidateController> rotaValidateControllerProvider) {
    return new ApiV1RotaValidateAbnormalServlet_MembersInjector(rotaValidateControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1RotaValidateAbnormalServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DoubleCheck.lazy asks the provider only once, on the first get(), and caches the controller
    // for later get() calls on this handle.
    instance.rotaValidateController = DoubleCheck.lazy(rotaValidateControllerProvider);
  }

  public static void injectRotaValidateController(
      ApiV1RotaValidateAbnormalServlet instance,
      Provider<RotaValidateController> rotaValidateControllerProvider) {
    instance.rotaValidateController = DoubleCheck.lazy(rotaValidateControllerProvider);
  }
}
