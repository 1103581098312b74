/*
 * Creates ApiV1OdcOrdersTaskIdAcceptServlet instances for Dagger. Each get() makes a new servlet
 * with its package-private constructor and lets the members injector set the lazy controller field
 * before returning it.
 */
package com.sankuai.sjst.rms.ls.odc.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiV1OdcOrdersTaskIdAcceptServlet_Factory implements Factory<ApiV1OdcOrdersTaskIdAcceptServlet> {
  private final MembersInjector<ApiV1OdcOrdersTaskIdAcceptServlet> apiV1OdcOrdersTaskIdAcceptServletMembersInjector;

  public ApiV1OdcOrdersTaskIdAcceptServlet_Factory(
      MembersInjector<ApiV1OdcOrdersTaskIdAcceptServlet> apiV1OdcOrdersTaskIdAcceptServletMembersInjector) {
    // The assert runs only when assertions are enabled, so without them a null injector is stored
    // without a check.
    assert apiV1OdcOrdersTaskIdAcceptServletMembersInjector != null;
    this.apiV1OdcOrdersTaskIdAcceptServletMembersInjector = apiV1OdcOrdersTaskIdAcceptServletMembersInjector;
  }

  @Override
  public ApiV1OdcOrdersTaskIdAcceptServlet get() {
    return MembersInjectors.injectMembers(
        apiV1OdcOrdersTaskIdAcceptServletMembersInjector,
        new ApiV1OdcOrdersTaskIdAcceptServlet());
  }

  public static Factory<ApiV1OdcOrdersTaskIdAcceptServlet> create(
      MembersInjector<ApiV1OdcOrdersTaskIdAcceptServlet> apiV1OdcOrdersTaskIdAcceptServletMembersInjector) {
    return new ApiV1OdcOrdersTaskIdAcceptServlet_Factory(apiV1OdcOrdersTaskIdAcceptServletMembersInjector);
  }
}
