/*
 * Supplies ApiV1WaiterTablesBindServlet instances for dependency injection. get builds the servlet
 * with its package-private constructor and passes it through the stored MembersInjector, so the
 * controller field is set before the servlet is handed out.
 */
package com.sankuai.sjst.rms.ls.table.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1WaiterTablesBindServlet_Factory implements Factory<ApiV1WaiterTablesBindServlet> {
  private final MembersInjector<ApiV1WaiterTablesBindServlet> apiV1WaiterTablesBindServletMembersInjector;

  public ApiV1WaiterTablesBindServlet_Factory(
      MembersInjector<ApiV1WaiterTablesBindServlet> apiV1WaiterTablesBindServletMembersInjector) {
    // Only checked when JVM assertions are enabled with -ea.
    assert apiV1WaiterTablesBindServletMembersInjector != null;
    this.apiV1WaiterTablesBindServletMembersInjector = apiV1WaiterTablesBindServletMembersInjector;
  }

  @Override
  public ApiV1WaiterTablesBindServlet get() {
    return MembersInjectors.injectMembers(apiV1WaiterTablesBindServletMembersInjector, new ApiV1WaiterTablesBindServlet());
  }

  public static Factory<ApiV1WaiterTablesBindServlet> create(
      MembersInjector<ApiV1WaiterTablesBindServlet> apiV1WaiterTablesBindServletMembersInjector) {
    // Static entry point equivalent to the constructor.
    return new ApiV1WaiterTablesBindServlet_Factory(apiV1WaiterTablesBindServletMembersInjector);
  }
}
