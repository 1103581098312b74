/*
 * Sets the rotaDataDetailController field of an ApiV1RotaDetailImprestMoneyQueryServlet to a Lazy
 * over the controller provider. The provider is called on the first get() of that Lazy and the
 * result is reused.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1RotaDetailImprestMoneyQueryServlet_MembersInjector
    implements MembersInjector<ApiV1RotaDetailImprestMoneyQueryServlet> {
  private final Provider<RotaDataDetailController> rotaDataDetailControllerProvider;

  public ApiV1RotaDetailImprestMoneyQueryServlet_MembersInjector(
      Provider<RotaDataDetailController> rotaDataDetailControllerProvider) {
    assert rotaDataDetailControllerProvider != null;
    this.rotaDataDetailControllerProvider = rotaDataDetailControllerProvider;
  }

  @Override
  public void injectMembers(ApiV1RotaDetailImprestMoneyQueryServlet instance) {
    // A null target fails fast with an explicit message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.rotaDataDetailController = DoubleCheck.lazy(rotaDataDetailControllerProvider);
  }

  public static MembersInjector<ApiV1RotaDetailImprestMoneyQueryServlet> create(
      Provider<RotaDataDetailController> rotaDataDetailControllerProvider) {
    return new ApiV1RotaDetailImprestMoneyQueryServlet_MembersInjector(
        rotaDataDetailControllerProvider);
  }

  /**
   * Static form for callers that have only a provider. It skips the null check, so passing a null
   * instance throws a plain NullPointerException on the assignment.
   */
  public static void injectRotaDataDetailController(
      ApiV1RotaDetailImprestMoneyQueryServlet instance,
      Provider<RotaDataDetailController> rotaDataDetailControllerProvider) {
    instance.rotaDataDetailController = DoubleCheck.lazy(rotaDataDetailControllerProvider);
  }
}
