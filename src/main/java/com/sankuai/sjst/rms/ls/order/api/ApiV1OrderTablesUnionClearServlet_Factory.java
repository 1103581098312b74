/*
 * Supplies ApiV1OrderTablesUnionClearServlet objects. get() makes a new servlet and runs the
 * members injector on it, so the Lazy controller field is in place before the servlet is returned.
 * The factory holds only the injector and keeps no servlet; create() is a static shortcut to the
 * constructor.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiV1OrderTablesUnionClearServlet_Factory implements Factory<ApiV1OrderTablesUnionClearServlet> {
  private final MembersInjector<ApiV1OrderTablesUnionClearServlet>
      apiV1OrderTablesUnionClearServletMembersInjector;

  public ApiV1OrderTablesUnionClearServlet_Factory(
      MembersInjector<ApiV1OrderTablesUnionClearServlet> apiV1OrderTablesUnionClearServletMembersInjector) {
    assert apiV1OrderTablesUnionClearServletMembersInjector != null;
    this.apiV1OrderTablesUnionClearServletMembersInjector =
        apiV1OrderTablesUnionClearServletMembersInjector;
  }

  @Override
  public ApiV1OrderTablesUnionClearServlet get() {
    // Injection happens after construction because the servlet's constructor takes no arguments.
    return MembersInjectors.injectMembers(
        apiV1OrderTablesUnionClearServletMembersInjector, new ApiV1OrderTablesUnionClearServlet());
  }

  public static Factory<ApiV1OrderTablesUnionClearServlet> create(MembersInjector<ApiV1OrderTablesUnionClearServlet> apiV1OrderTablesUnionClearServletMembersInjector) {
    return new ApiV1OrderTablesUnionClearServlet_Factory(apiV1OrderTablesUnionClearServletMembersInjector);
  }
}
