/*
 * Supplies ApiV1TablesFreeServlet instances for dependency injection. get constructs the servlet
 * and runs it through the stored MembersInjector, so its controller field is filled before it is
 * returned.
 */
package com.sankuai.sjst.rms.ls.table.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1TablesFreeServlet_Factory implements Factory<ApiV1TablesFreeServlet> {
  private final MembersInjector<ApiV1TablesFreeServlet> apiV1TablesFreeServletMembersInjector;

  public ApiV1TablesFreeServlet_Factory(
      MembersInjector<ApiV1TablesFreeServlet> apiV1TablesFreeServletMembersInjector) {
    // Only checked when JVM assertions are enabled with -ea.
    assert apiV1TablesFreeServletMembersInjector != null;
    this.apiV1TablesFreeServletMembersInjector = apiV1TablesFreeServletMembersInjector;
  }

  @Override
  public ApiV1TablesFreeServlet get() {
    return MembersInjectors.injectMembers(apiV1TablesFreeServletMembersInjector, new ApiV1TablesFreeServlet());
  }

  public static Factory<ApiV1TablesFreeServlet> create(
      MembersInjector<ApiV1TablesFreeServlet> apiV1TablesFreeServletMembersInjector) {
    // Static entry point equivalent to the constructor.
    return new ApiV1TablesFreeServlet_Factory(apiV1TablesFreeServletMembersInjector);
  }
}
