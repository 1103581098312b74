/*
 * Builds ApiV1OrderTablesUnionUpdateServlet objects for Dagger. get() calls the package-private
 * no-arg constructor and then runs the held members injector on the new object. The servlet is
 * returned with its lazy controller field already set.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiV1OrderTablesUnionUpdateServlet_Factory implements Factory<ApiV1OrderTablesUnionUpdateServlet> {
  private final MembersInjector<ApiV1OrderTablesUnionUpdateServlet> apiV1OrderTablesUnionUpdateServletMembersInjector;

  public ApiV1OrderTablesUnionUpdateServlet_Factory(MembersInjector<ApiV1OrderTablesUnionUpdateServlet> apiV1OrderTablesUnionUpdateServletMembersInjector) {  
    // Enforced only with assertions enabled; with them off, a null injector surfaces at the first
    // get().
    assert apiV1OrderTablesUnionUpdateServletMembersInjector != null;
    this.apiV1OrderTablesUnionUpdateServletMembersInjector = apiV1OrderTablesUnionUpdateServletMembersInjector;
  }

  @Override
  public ApiV1OrderTablesUnionUpdateServlet get() {  
    // injectMembers returns the instance it was given, so each call yields a newly built, injected
    // servlet; this method does no caching itself.
    return MembersInjectors.injectMembers(apiV1OrderTablesUnionUpdateServletMembersInjector, new ApiV1OrderTablesUnionUpdateServlet());
  }

  /**
   * Static entry point that wraps the injector in a new factory.
   */
  public static Factory<ApiV1OrderTablesUnionUpdateServlet> create(MembersInjector<ApiV1OrderTablesUnionUpdateServlet> apiV1OrderTablesUnionUpdateServletMembersInjector) {  
      return new ApiV1OrderTablesUnionUpdateServlet_Factory(apiV1OrderTablesUnionUpdateServletMembersInjector);
  }
}
