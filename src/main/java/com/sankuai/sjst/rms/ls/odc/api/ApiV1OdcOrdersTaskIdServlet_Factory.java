/*
 * Produces order lookup servlets for the Dagger graph. get() builds one with the package-private
 * no-arg constructor and runs it through the stored members injector, which sets its
 * odcOrderController field. Each call to get() builds a new servlet.
 */
package com.sankuai.sjst.rms.ls.odc.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1OdcOrdersTaskIdServlet_Factory implements Factory<ApiV1OdcOrdersTaskIdServlet> {
  private final MembersInjector<ApiV1OdcOrdersTaskIdServlet> apiV1OdcOrdersTaskIdServletMembersInjector;

  public ApiV1OdcOrdersTaskIdServlet_Factory(
      MembersInjector<ApiV1OdcOrdersTaskIdServlet> apiV1OdcOrdersTaskIdServletMembersInjector) {
    // This null check runs only when assertions are enabled in the JVM.
    assert apiV1OdcOrdersTaskIdServletMembersInjector != null;
    this.apiV1OdcOrdersTaskIdServletMembersInjector = apiV1OdcOrdersTaskIdServletMembersInjector;
  }

  @Override
  public ApiV1OdcOrdersTaskIdServlet get() {
    return MembersInjectors.injectMembers(
        apiV1OdcOrdersTaskIdServletMembersInjector, new ApiV1OdcOrdersTaskIdServlet());
  }

  public static Factory<ApiV1OdcOrdersTaskIdServlet> create(
      MembersInjector<ApiV1OdcOrdersTaskIdServlet> apiV1OdcOrdersTaskIdServletMembersInjector) {
    return new ApiV1OdcOrdersTaskIdServlet_Factory(apiV1OdcOrdersTaskIdServletMembersInjector);
  }
}
