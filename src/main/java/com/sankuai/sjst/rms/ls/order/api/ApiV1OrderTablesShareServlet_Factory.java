package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Creates ApiV1OrderTablesShareServlet instances. get() calls the servlet's package-private
 * constructor, applies the stored members injector so the lazy OrderTableController field is
 * filled, and returns the result. Each call produces a new object, and create() builds the factory
 * from an injector.
 */
public final class ApiV1OrderTablesShareServlet_Factory implements Factory<ApiV1OrderTablesShareServlet> {
  private final MembersInjector<ApiV1OrderTablesShareServlet> apiV1OrderTablesShareServletMembersInjector;

  public ApiV1OrderTablesShareServlet_Factory(MembersInjector<ApiV1OrderTablesShareServlet> apiV1OrderTablesShareServletMembersInjector) {
    // Active only when the JVM has assertions enabled.
    assert apiV1OrderTablesShareServletMembersInjector != null;
    this.apiV1OrderTablesShareServletMembersInjector = apiV1OrderTablesShareServletMembersInjector;
  }

  @Override
  public ApiV1OrderTablesShareServlet get() {
    // The new servlet is returned only once its field has been injected.
    return MembersInjectors.injectMembers(apiV1OrderTablesShareServletMembersInjector, new ApiV1OrderTablesShareServlet());
  }

  public static Factory<ApiV1OrderTablesShareServlet> create(MembersInjector<ApiV1OrderTablesShareServlet> apiV1OrderTablesShareServletMembersInjector) {
    return new ApiV1OrderTablesShareServlet_Factory(apiV1OrderTablesShareServletMembersInjector);
  }
}
