/*
 * Supplies ApiV1TableIdValidServlet instances for dependency injection. get creates one through
 * its package-private constructor and passes it through the stored MembersInjector, so the
 * controller field is set before the servlet is returned.
 */
package com.sankuai.sjst.rms.ls.table.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1TableIdValidServlet_Factory implements Factory<ApiV1TableIdValidServlet> {
  private final MembersInjector<ApiV1TableIdValidServlet> apiV1TableIdValidServletMembersInjector;

  public ApiV1TableIdValidServlet_Factory(
      MembersInjector<ApiV1TableIdValidServlet> apiV1TableIdValidServletMembersInjector) {
    // Only checked when JVM assertions are enabled with -ea.
    assert apiV1TableIdValidServletMembersInjector != null;
    this.apiV1TableIdValidServletMembersInjector = apiV1TableIdValidServletMembersInjector;
  }

  @Override
  public ApiV1TableIdValidServlet get() {
    return MembersInjectors.injectMembers(apiV1TableIdValidServletMembersInjector, new ApiV1TableIdValidServlet());
  }

  public static Factory<ApiV1TableIdValidServlet> create(
      MembersInjector<ApiV1TableIdValidServlet> apiV1TableIdValidServletMembersInjector) {
    // Static entry point equivalent to the constructor.
    return new ApiV1TableIdValidServlet_Factory(apiV1TableIdValidServletMembersInjector);
  }
}
