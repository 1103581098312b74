/*
 * Builds ApiV1OrderTablesUnionCreateServlet instances. get() constructs a servlet with its empty
 * constructor and passes it through the stored members injector, which assigns the Lazy controller
 * before the servlet is handed out. This factory stores only the injector, so every get() creates
 * a new servlet.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiV1OrderTablesUnionCreateServlet_Factory implements Factory<ApiV1OrderTablesUnionCreateServlet> {
  private final MembersInjector<ApiV1OrderTablesUnionCreateServlet>
      apiV1OrderTablesUnionCreateServletMembersInjector;

  public ApiV1OrderTablesUnionCreateServlet_Factory(
      MembersInjector<ApiV1OrderTablesUnionCreateServlet> apiV1OrderTablesUnionCreateServletMembersInjector) {
    // This check takes effect only with assertions enabled in the JVM.
    assert apiV1OrderTablesUnionCreateServletMembersInjector != null;
    this.apiV1OrderTablesUnionCreateServletMembersInjector =
        apiV1OrderTablesUnionCreateServletMembersInjector;
  }

  @Override
  public ApiV1OrderTablesUnionCreateServlet get() {
    return MembersInjectors.injectMembers(
        apiV1OrderTablesUnionCreateServletMembersInjector, new ApiV1OrderTablesUnionCreateServlet());
  }

  public static Factory<ApiV1OrderTablesUnionCreateServlet> create(MembersInjector<ApiV1OrderTablesUnionCreateServlet> apiV1OrderTablesUnionCreateServletMembersInjector) {
    return new ApiV1OrderTablesUnionCreateServlet_Factory(apiV1OrderTablesUnionCreateServletMembersInjector);
  }
}
