/*
 * Creates ApiV1OrderTablesUnionCancelServlet instances on demand. get() constructs one with the
 * empty constructor and lets the stored members injector assign its Lazy controller before
 * returning it. Because nothing is cached, each get() gives a distinct servlet.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiV1OrderTablesUnionCancelServlet_Factory implements Factory<ApiV1OrderTablesUnionCancelServlet> {
  private final MembersInjector<ApiV1OrderTablesUnionCancelServlet>
      apiV1OrderTablesUnionCancelServletMembersInjector;

  public ApiV1OrderTablesUnionCancelServlet_Factory(
      MembersInjector<ApiV1OrderTablesUnionCancelServlet> apiV1OrderTablesUnionCancelServletMembersInjector) {
    // This null check runs only with assertions enabled. Otherwise a null injector is stored and
    // fails later, when get() tries to inject through it.
    assert apiV1OrderTablesUnionCancelServletMembersInjector != null;
    this.apiV1OrderTablesUnionCancelServletMembersInjector =
        apiV1OrderTablesUnionCancelServletMembersInjector;
  }

  @Override
  public ApiV1OrderTablesUnionCancelServlet get() {
    return MembersInjectors.injectMembers(
        apiV1OrderTablesUnionCancelServletMembersInjector, new ApiV1OrderTablesUnionCancelServlet());
  }

  public static Factory<ApiV1OrderTablesUnionCancelServlet> create(MembersInjector<ApiV1OrderTablesUnionCancelServlet> apiV1OrderTablesUnionCancelServletMembersInjector) {
    return new ApiV1OrderTablesUnionCancelServlet_Factory(apiV1OrderTablesUnionCancelServletMembersInjector);
  }
}
