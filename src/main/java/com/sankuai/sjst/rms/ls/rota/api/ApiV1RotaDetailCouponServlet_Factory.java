/*
 * Supplies ApiV1RotaDetailCouponServlet instances. Each get() constructs a fresh servlet and then
 * applies the stored members injector, so its rotaDataDetailController field is filled before the
 * servlet is returned.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1RotaDetailCouponServlet_Factory
    implements Factory<ApiV1RotaDetailCouponServlet> {
  private final MembersInjector<ApiV1RotaDetailCouponServlet>
      apiV1RotaDetailCouponServletMembersInjector;

  public ApiV1RotaDetailCouponServlet_Factory(
      MembersInjector<ApiV1RotaDetailCouponServlet> apiV1RotaDetailCouponServletMembersInjector) {
    // This is an assertion only, so with assertions off a null injector is stored without
    // complaint.
    assert apiV1RotaDetailCouponServletMembersInjector != null;
    this.apiV1RotaDetailCouponServletMembersInjector =
        apiV1RotaDetailCouponServletMembersInjector;
  }

  @Override
  public ApiV1RotaDetailCouponServlet get() {
    // Creating the servlet and injecting it happen in one call, so callers never see an instance
    // whose controller field is unset.
    return MembersInjectors.injectMembers(
        apiV1RotaDetailCouponServletMembersInjector, new ApiV1RotaDetailCouponServlet());
  }

  public static Factory<ApiV1RotaDetailCouponServlet> create(
      MembersInjector<ApiV1RotaDetailCouponServlet> apiV1RotaDetailCouponServletMembersInjector) {
    return new ApiV1RotaDetailCouponServlet_Factory(
        apiV1RotaDetailCouponServletMembersInjector);
  }
}
