/*
 * Creates a new ApiV1TablesShareServlet on every get call and lets the stored members injector
 * fill its controller field before returning it; create is a static shorthand for the constructor.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1TablesShareServlet_Factory implements Factory<ApiV1TablesShareServlet> {
  private final MembersInjector<ApiV1TablesShareServlet> apiV1TablesShareServletMembersInjector;

  public ApiV1TablesShareServlet_Factory(
      MembersInjector<ApiV1TablesShareServlet> apiV1TablesShareServletMembersInjector) {
    // Only evaluated with assertions enabled; otherwise a null injector is stored without
    // complaint.
    assert apiV1TablesShareServletMembersInjector != null;
    this.apiV1TablesShareServletMembersInjector = apiV1TablesShareServletMembersInjector;
  }

  @Override
  public ApiV1TablesShareServlet get() {
    return MembersInjectors.injectMembers(
        apiV1TablesShareServletMembersInjector, new ApiV1TablesShareServlet());
  }

  public static Factory<ApiV1TablesShareServlet> create(
      MembersInjector<ApiV1TablesShareServlet> apiV1TablesShareServletMembersInjector) {
    return new ApiV1TablesShareServlet_Factory(apiV1TablesShareServletMembersInjector);
  }
}
