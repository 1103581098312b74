/*
 * Builds reject servlet instances for the Dagger graph. get() creates a servlet with its no-arg
 * constructor and then passes it to the stored members injector, which fills the injected fields.
 * The static create method supplies this factory to the graph.
 */
package com.sankuai.sjst.rms.ls.odc.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1OdcOrdersTaskIdRejectServlet_Factory implements Factory<ApiV1OdcOrdersTaskIdRejectServlet> {
  private final MembersInjector<ApiV1OdcOrdersTaskIdRejectServlet> apiV1OdcOrdersTaskIdRejectServletMembersInjector;

  public ApiV1OdcOrdersTaskIdRejectServlet_Factory(
      MembersInjector<ApiV1OdcOrdersTaskIdRejectServlet> apiV1OdcOrdersTaskIdRejectServletMembersInjector) {
    // The assert runs only when the JVM has assertions enabled; otherwise a null injector is
    // stored without a check.
    assert apiV1OdcOrdersTaskIdRejectServletMembersInjector != null;
    this.apiV1OdcOrdersTaskIdRejectServletMembersInjector =
        apiV1OdcOrdersTaskIdRejectServletMembersInjector;
  }

  @Override
  public ApiV1OdcOrdersTaskIdRejectServlet get() {
    return MembersInjectors.injectMembers(
        apiV1OdcOrdersTaskIdRejectServletMembersInjector, new ApiV1OdcOrdersTaskIdRejectServlet());
  }

  public static Factory<ApiV1OdcOrdersTaskIdRejectServlet> create(
      MembersInjector<ApiV1OdcOrdersTaskIdRejectServlet> apiV1OdcOrdersTaskIdRejectServletMembersInjector) {
    return new ApiV1OdcOrdersTaskIdRejectServlet_Factory(
        apiV1OdcOrdersTaskIdRejectServletMembersInjector);
  }
}
