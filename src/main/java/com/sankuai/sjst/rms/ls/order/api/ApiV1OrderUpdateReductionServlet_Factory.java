/*
 * Supplies ApiV1OrderUpdateReductionServlet objects by calling the no-arg constructor and then
 * applying the stored members injector. The servlet is returned with its orderUpdateController
 * Lazy already assigned. Each get() call builds a new object.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiV1OrderUpdateReductionServlet_Factory implements Factory<ApiV1OrderUpdateReductionServlet> {
  /**
   * Performs the field injection on each servlet this factory builds.
   */
  private final MembersInjector<ApiV1OrderUpdateReductionServlet> apiV1OrderUpdateReductionServletMembersInjector;

  public ApiV1OrderUpdateReductionServlet_Factory(MembersInjector<ApiV1OrderUpdateReductionServlet> apiV1OrderUpdateReductionServletMembersInjector) {  
    // Active only when assertions are enabled.
    assert apiV1OrderUpdateReductionServletMembersInjector != null;
    this.apiV1OrderUpdateReductionServletMembersInjector = apiV1OrderUpdateReductionServletMembersInjector;
  }

  @Override
  public ApiV1OrderUpdateReductionServlet get() {  
    // injectMembers returns the servlet it received, now injected, with nothing cached here.
    return MembersInjectors.injectMembers(apiV1OrderUpdateReductionServletMembersInjector, new ApiV1OrderUpdateReductionServlet());
  }

  public static Factory<ApiV1OrderUpdateReductionServlet> create(MembersInjector<ApiV1OrderUpdateReductionServlet> apiV1OrderUpdateReductionServletMembersInjector) {  
      return new ApiV1OrderUpdateReductionServlet_Factory(apiV1OrderUpdateReductionServletMembersInjector);
  }
}
