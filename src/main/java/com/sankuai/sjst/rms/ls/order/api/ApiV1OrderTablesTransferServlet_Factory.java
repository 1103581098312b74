/*
 * Produces ApiV1OrderTablesTransferServlet objects. get() calls the package-private constructor
 * and then runs the stored members injector on the new servlet, so the Lazy controller field is
 * set before anyone sees it. No instance is cached here, so every get() returns a separate
 * servlet.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiV1OrderTablesTransferServlet_Factory implements Factory<ApiV1OrderTablesTransferServlet> {
  private final MembersInjector<ApiV1OrderTablesTransferServlet>
      apiV1OrderTablesTransferServletMembersInjector;

  public ApiV1OrderTablesTransferServlet_Factory(
      MembersInjector<ApiV1OrderTablesTransferServlet> apiV1OrderTablesTransferServletMembersInjector) {
    assert apiV1OrderTablesTransferServletMembersInjector != null;
    this.apiV1OrderTablesTransferServletMembersInjector =
        apiV1OrderTablesTransferServletMembersInjector;
  }

  @Override
  public ApiV1OrderTablesTransferServlet get() {
    // MembersInjectors.injectMembers runs the injector on the servlet and returns that same
    // servlet.
    return MembersInjectors.injectMembers(
        apiV1OrderTablesTransferServletMembersInjector, new ApiV1OrderTablesTransferServlet());
  }

  public static Factory<ApiV1OrderTablesTransferServlet> create(MembersInjector<ApiV1OrderTablesTransferServlet> apiV1OrderTablesTransferServletMembersInjector) {
    return new ApiV1OrderTablesTransferServlet_Factory(apiV1OrderTablesTransferServletMembersInjector);
  }
}
