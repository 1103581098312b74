/*
 * Dagger factory for ApiV1DcbConfigsStartDownloadServlet. Each get() makes a new servlet with the
 * package-private no-argument constructor. The stored members injector then sets its lazy
 * controller field before the servlet is handed back.
 */
package com.sankuai.sjst.rms.ls.dcb.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1DcbConfigsStartDownloadServlet_Factory implements Factory<ApiV1DcbConfigsStartDownloadServlet> {
  private final MembersInjector<ApiV1DcbConfigsStartDownloadServlet> apiV1DcbConfigsStartDownloadServletMembersInjector;

  public ApiV1DcbConfigsStartDownloadServlet_Factory(MembersInjector<ApiV1DcbConfigsStartDownloadServlet> apiV1DcbConfigsStartDownloadServletMembersInjector) {
    // Only checked when the JVM runs with assertions enabled.
    assert apiV1DcbConfigsStartDownloadServletMembersInjector != null;
    this.apiV1DcbConfigsStartDownloadServletMembersInjector = apiV1DcbConfigsStartDownloadServletMembersInjector;
  }

  @Override
  public ApiV1DcbConfigsStartDownloadServlet get() {
    // The servlet comes back with its Lazy already set, though the controller behind it is not
    // built until first use.
    return MembersInjectors.injectMembers(apiV1DcbConfigsStartDownloadServletMembersInjector, new ApiV1DcbConfigsStartDownloadServlet());
  }

  public static Factory<ApiV1DcbConfigsStartDownloadServlet> create(MembersInjector<ApiV1DcbConfigsStartDownloadServlet> apiV1DcbConfigsStartDownloadServletMembersInjector) {
    return new ApiV1DcbConfigsStartDownloadServlet_Factory(apiV1DcbConfigsStartDownloadServletMembersInjector);
  }
}
