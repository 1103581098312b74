/*
 * Creates ApiV1OdcOrdersServlet instances for Dagger. Each get() builds a new servlet and runs the
 * members injector on it, so the lazy controller field is set before the servlet is returned.
 */
package com.sankuai.sjst.rms.ls.odc.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiV1OdcOrdersServlet_Factory implements Factory<ApiV1OdcOrdersServlet> {
  private final MembersInjector<ApiV1OdcOrdersServlet> apiV1OdcOrdersServletMembersInjector;

  public ApiV1OdcOrdersServlet_Factory(
      MembersInjector<ApiV1OdcOrdersServlet> apiV1OdcOrdersServletMembersInjector) {
    // Checked only when assertions are enabled; otherwise a null injector is stored without a
    // check.
    assert apiV1OdcOrdersServletMembersInjector != null;
    this.apiV1OdcOrdersServletMembersInjector = apiV1OdcOrdersServletMembersInjector;
  }

  @Override
  public ApiV1OdcOrdersServlet get() {
    return MembersInjectors.injectMembers(
        apiV1OdcOrdersServletMembersInjector, new ApiV1OdcOrdersServlet());
  }

  public static Factory<ApiV1OdcOrdersServlet> create(
      MembersInjector<ApiV1OdcOrdersServlet> apiV1OdcOrdersServletMembersInjector) {
    return new ApiV1OdcOrdersServlet_Factory(apiV1OdcOrdersServletMembersInjector);
  }
}
