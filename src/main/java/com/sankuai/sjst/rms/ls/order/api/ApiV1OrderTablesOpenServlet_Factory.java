package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Supplies ApiV1OrderTablesOpenServlet objects for injection. get() constructs the servlet, runs
 * the stored members injector to set its lazy OrderTableController field, and returns it. A new
 * instance results from each call, and create() wraps a given injector in a new factory.
 */
public final class ApiV1OrderTablesOpenServlet_Factory implements Factory<ApiV1OrderTablesOpenServlet> {
  private final MembersInjector<ApiV1OrderTablesOpenServlet> apiV1OrderTablesOpenServletMembersInjector;

  public ApiV1OrderTablesOpenServlet_Factory(MembersInjector<ApiV1OrderTablesOpenServlet> apiV1OrderTablesOpenServletMembersInjector) {
    // Evaluated only when assertions are switched on.
    assert apiV1OrderTablesOpenServletMembersInjector != null;
    this.apiV1OrderTablesOpenServletMembersInjector = apiV1OrderTablesOpenServletMembersInjector;
  }

  @Override
  public ApiV1OrderTablesOpenServlet get() {
    // Injection happens on the new object before it is handed out.
    return MembersInjectors.injectMembers(apiV1OrderTablesOpenServletMembersInjector, new ApiV1OrderTablesOpenServlet());
  }

  public static Factory<ApiV1OrderTablesOpenServlet> create(MembersInjector<ApiV1OrderTablesOpenServlet> apiV1OrderTablesOpenServletMembersInjector) {
    return new ApiV1OrderTablesOpenServlet_Factory(apiV1OrderTablesOpenServletMembersInjector);
  }
}
