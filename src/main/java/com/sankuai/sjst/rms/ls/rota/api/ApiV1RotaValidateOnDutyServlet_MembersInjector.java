/*
 * Sets the rotaValidateController field of ApiV1RotaValidateOnDutyServlet to a Dagger Lazy backed
 * by a RotaValidateController provider. The factory uses injectMembers after creating a servlet.
 * The static injectRotaValidateController lets a caller assign the field directly on an existing
 * servlet with a provider of its choosing.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1RotaValidateOnDutyServlet_MembersInjector
    implements MembersInjector<ApiV1RotaValidateOnDutyServlet> {
  private final Provider<RotaValidateController> rotaValidateControllerProvider;

  public ApiV1RotaValidateOnDutyServlet_MembersInjector(
      Provider<RotaValidateController> rotaValidateControllerProvider) {
    assert rotaValidateControllerProvider != null;
    this.rotaValidateControllerProvider = rotaValidateControllerProvider;
  }

  public static MembersInjector<ApiV1RotaValidateOnDutyServlet> create(
      Provider<RotaValidateController> rotaValidateControllerProvider) {
    return new ApiV1RotaValidateOnDutyServlet_MembersInjector(rotaValidateControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1RotaValidateOnDutyServlet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Wrapping the provider in DoubleCheck.lazy defers creating the controller to the first get(),
    // then caches and reuses it for that servlet only.
    instance.rotaValidateController = DoubleCheck.lazy(rotaValidateControllerProvider);
  }

  public static void injectRotaValidateController(
      ApiV1RotaValidateOnDutyServlet instance,
      Provider<RotaValidateController> rotaValidateControllerProvider) {
    instance.rotaValidateController = DoubleCheck.lazy(rotaValidateControllerProvider);
  }
}
