/*
 * Sets the controller field of the on-account servlet from a Provider of RotaDataDetailController.
 * Both the instance method and the static helper wrap the provider in DoubleCheck.lazy. As a
 * result, the provider is called only on the first get(), and later calls, even from other
 * threads, return that same controller.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1RotaDetailOnaccountServlet_MembersInjector
    implements MembersInjector<ApiV1RotaDetailOnaccountServlet> {
  private final Provider<RotaDataDetailController> rotaDataDetailControllerProvider;

  public ApiV1RotaDetailOnaccountServlet_MembersInjector(
      Provider<RotaDataDetailController> rotaDataDetailControllerProvider) {
    assert rotaDataDetailControllerProvider != null;
    this.rotaDataDetailControllerProvider = rotaDataDetailControllerProvider;
  }

  public static MembersInjector<ApiV1RotaDetailOnaccountServlet> create(
      Provider<RotaDataDetailController> rotaDataDetailControllerProvider) {
    return new ApiV1RotaDetailOnaccountServlet_MembersInjector(rotaDataDetailControllerProvider);
  }

  @Override
  public void injectMembers(ApiV1RotaDetailOnaccountServlet instance) {
    // The explicit check gives a clear message instead of a bare NullPointerException from the
    // field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.rotaDataDetailController = DoubleCheck.lazy(rotaDataDetailControllerProvider);
  }

  /**
   * Does the same assignment as injectMembers with a caller-supplied provider. It has no null
   * check, so a null instance throws a plain NullPointerException.
   */
  public static void injectRotaDataDetailController(
      ApiV1RotaDetailOnaccountServlet instance,
      Provider<RotaDataDetailController> rotaDataDetailControllerProvider) {
    instance.rotaDataDetailController = DoubleCheck.lazy(rotaDataDetailControllerProvider);
  }
}
