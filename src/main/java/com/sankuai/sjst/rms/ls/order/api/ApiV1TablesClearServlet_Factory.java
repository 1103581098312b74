/*
 * Builds a ready servlet on demand: each get call constructs a new ApiV1TablesClearServlet with
 * its package-private constructor and hands it to the stored members injector, which sets the
 * controller field before the instance is returned.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1TablesClearServlet_Factory implements Factory<ApiV1TablesClearServlet> {
  private final MembersInjector<ApiV1TablesClearServlet> apiV1TablesClearServletMembersInjector;

  public ApiV1TablesClearServlet_Factory(
      MembersInjector<ApiV1TablesClearServlet> apiV1TablesClearServletMembersInjector) {
    // Checked only when assertions are enabled; otherwise a null injector is stored without
    // complaint.
    assert apiV1TablesClearServletMembersInjector != null;
    this.apiV1TablesClearServletMembersInjector = apiV1TablesClearServletMembersInjector;
  }

  @Override
  public ApiV1TablesClearServlet get() {
    return MembersInjectors.injectMembers(
        apiV1TablesClearServletMembersInjector, new ApiV1TablesClearServlet());
  }

  public static Factory<ApiV1TablesClearServlet> create(
      MembersInjector<ApiV1TablesClearServlet> apiV1TablesClearServletMembersInjector) {
    return new ApiV1TablesClearServlet_Factory(apiV1TablesClearServletMembersInjector);
  }
}
