/*
 * Builds ApiV1OrderTablesTableIdsServlet instances for Dagger. Each get() creates a servlet with
 * its no-argument constructor and passes it through the stored members injector, which sets the
 * Lazy controller field before the servlet is returned. The factory keeps no instance, so every
 * call yields a new, fully injected servlet.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiV1OrderTablesTableIdsServlet_Factory implements Factory<ApiV1OrderTablesTableIdsServlet> {
  private final MembersInjector<ApiV1OrderTablesTableIdsServlet>
      apiV1OrderTablesTableIdsServletMembersInjector;

  public ApiV1OrderTablesTableIdsServlet_Factory(
      MembersInjector<ApiV1OrderTablesTableIdsServlet> apiV1OrderTablesTableIdsServletMembersInjector) {
    // This check runs only when the JVM has assertions enabled.
    assert apiV1OrderTablesTableIdsServletMembersInjector != null;
    this.apiV1OrderTablesTableIdsServletMembersInjector =
        apiV1OrderTablesTableIdsServletMembersInjector;
  }

  @Override
  public ApiV1OrderTablesTableIdsServlet get() {
    return MembersInjectors.injectMembers(
        apiV1OrderTablesTableIdsServletMembersInjector, new ApiV1OrderTablesTableIdsServlet());
  }

  public static Factory<ApiV1OrderTablesTableIdsServlet> create(MembersInjector<ApiV1OrderTablesTableIdsServlet> apiV1OrderTablesTableIdsServletMembersInjector) {
    return new ApiV1OrderTablesTableIdsServlet_Factory(apiV1OrderTablesTableIdsServletMembersInjector);
  }
}
