/*
 * Gives an ApiV1RotaDetailImprestMoneyUpdateServlet a Lazy around the RotaDataDetailController
 * provider. The provider is called on the first get() of that Lazy and the controller it returns
 * is reused afterwards.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1RotaDetailImprestMoneyUpdateServlet_MembersInjector
    implements MembersInjector<ApiV1RotaDetailImprestMoneyUpdateServlet> {
  private final Provider<RotaDataDetailController> rotaDataDetailControllerProvider;

  public ApiV1RotaDetailImprestMoneyUpdateServlet_MembersInjector(
      Provider<RotaDataDetailController> rotaDataDetailControllerProvider) {
    assert rotaDataDetailControllerProvider != null;
    this.rotaDataDetailControllerProvider = rotaDataDetailControllerProvider;
  }

  @Override
  public void injectMembers(ApiV1RotaDetailImprestMoneyUpdateServlet instance) {
    // A null target is rejected at once with an explicit message rather than failing at the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.rotaDataDetailController = DoubleCheck.lazy(rotaDataDetailControllerProvider);
  }

  public static MembersInjector<ApiV1RotaDetailImprestMoneyUpdateServlet> create(
      Provider<RotaDataDetailController> rotaDataDetailControllerProvider) {
    return new ApiV1RotaDetailImprestMoneyUpdateServlet_MembersInjector(
        rotaDataDetailControllerProvider);
  }

  /**
   * Static form for callers that hold only the provider. It has no null check, so a null instance
   * throws a plain NullPointerException on the assignment.
   */
  public static void injectRotaDataDetailController(
      ApiV1RotaDetailImprestMoneyUpdateServlet instance,
      Provider<RotaDataDetailController> rotaDataDetailControllerProvider) {
    instance.rotaDataDetailController = DoubleCheck.lazy(rotaDataDetailControllerProvider);
  }
}
