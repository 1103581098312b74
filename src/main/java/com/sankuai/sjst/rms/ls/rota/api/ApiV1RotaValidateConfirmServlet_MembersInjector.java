/*
 * Wires an ApiV1RotaValidateConfirmServlet by setting its rotaValidateController field to a Dagger
 * Lazy around the stored provider. The factory calls injectMembers on each new servlet; the static
 * injectRotaValidateController sets the same field from a caller-supplied provider.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1RotaValidateConfirmServlet_MembersInjector
    implements MembersInjector<ApiV1RotaValidateConfirmServlet> {
  private final Provider<RotaValidateController> rotaValidateControllerProvider;

  public ApiV1RotaValidateConfirmServlet_MembersInjector(
      Provider<RotaValidateController> rotaValidateControllerProvider) {
    assert rotaValidateControllerProvider != null;
    this.rotaValidateControllerProvider = rotaValidateControllerProvider;
  }

  public static MembersInjector<ApiV1RotaValidateConfirmServlet> create(
      Provider<RotaValidateController> rotaValidateControllerProvider) {
    return new ApiV1RotaValidateConfirmServlet_MembersInjector(rotaValidateControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1RotaValidateConfirmServlet instance) {
    // A null instance fails fast with NullPointerException before the field assignment is
    // attempted; the static method below has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.rotaValidateController = DoubleCheck.lazy(rotaValidateControllerProvider);
  }

  public static void injectRotaValidateController(
      ApiV1RotaValidateConfirmServlet instance,
      Provider<RotaValidateController> rotaValidateControllerProvider) {
    instance.rotaValidateController = DoubleCheck.lazy(rotaValidateControllerProvider);
  }
}
