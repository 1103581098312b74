/*
 * Gives an ApiV1RotaDetailCouponServlet a Lazy around the RotaDataDetailController provider. The
 * controller is obtained on the first get() of that Lazy and is reused afterwards.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApiV1RotaDetailCouponServlet_MembersInjector
    implements MembersInjector<ApiV1RotaDetailCouponServlet> {
  private final Provider<RotaDataDetailController> rotaDataDetailControllerProvider;

  public ApiV1RotaDetailCouponServlet_MembersInjector(
      Provider<RotaDataDetailController> rotaDataDetailControllerProvider) {
    assert rotaDataDetailControllerProvider != null;
    this.rotaDataDetailControllerProvider = rotaDataDetailControllerProvider;
  }

  @Override
  public void injectMembers(ApiV1RotaDetailCouponServlet instance) {
    // A null target is rejected up front with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.rotaDataDetailController = DoubleCheck.lazy(rotaDataDetailControllerProvider);
  }

  public static MembersInjector<ApiV1RotaDetailCouponServlet> create(
      Provider<RotaDataDetailController> rotaDataDetailControllerProvider) {
    return new ApiV1RotaDetailCouponServlet_MembersInjector(rotaDataDetailControllerProvider);
  }

  /**
   * Static form for callers that hold only the provider. It does no null check, so a null instance
   * throws a plain NullPointerException on the assignment.
   */
  public static void injectRotaDataDetailController(
      ApiV1RotaDetailCouponServlet instance,
      Provider<RotaDataDetailController> rotaDataDetailControllerProvider) {
    instance.rotaDataDetailController = DoubleCheck.lazy(rotaDataDetailControllerProvider);
  }
}
