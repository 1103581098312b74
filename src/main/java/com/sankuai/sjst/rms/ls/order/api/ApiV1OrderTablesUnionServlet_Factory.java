/*
 * Supplies ApiV1OrderTablesUnionServlet instances. get() builds a servlet with the no-argument
 * constructor, runs the stored members injector on it to set the Lazy controller, and returns it.
 * The factory keeps no servlet, so each get() yields a new one; create() only wraps the
 * constructor.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiV1OrderTablesUnionServlet_Factory implements Factory<ApiV1OrderTablesUnionServlet> {
  private final MembersInjector<ApiV1OrderTablesUnionServlet> apiV1OrderTablesUnionServletMembersInjector;

  public ApiV1OrderTablesUnionServlet_Factory(
      MembersInjector<ApiV1OrderTablesUnionServlet> apiV1OrderTablesUnionServletMembersInjector) {
    // This check runs only when assertions are enabled.
    assert apiV1OrderTablesUnionServletMembersInjector != null;
    this.apiV1OrderTablesUnionServletMembersInjector = apiV1OrderTablesUnionServletMembersInjector;
  }

  @Override
  public ApiV1OrderTablesUnionServlet get() {
    return MembersInjectors.injectMembers(
        apiV1OrderTablesUnionServletMembersInjector, new ApiV1OrderTablesUnionServlet());
  }

  public static Factory<ApiV1OrderTablesUnionServlet> create(MembersInjector<ApiV1OrderTablesUnionServlet> apiV1OrderTablesUnionServletMembersInjector) {
    return new ApiV1OrderTablesUnionServlet_Factory(apiV1OrderTablesUnionServletMembersInjector);
  }
}
