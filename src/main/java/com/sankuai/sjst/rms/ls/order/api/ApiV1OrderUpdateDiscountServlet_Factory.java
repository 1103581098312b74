/*
 * Supplies ApiV1OrderUpdateDiscountServlet objects by calling the no-arg constructor and then
 * applying the stored members injector. The servlet is returned with its lazy
 * orderUpdateController in place. Each get() call builds a new object.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiV1OrderUpdateDiscountServlet_Factory implements Factory<ApiV1OrderUpdateDiscountServlet> {
  /**
   * Performs the field injection on each servlet this factory builds.
   */
  private final MembersInjector<ApiV1OrderUpdateDiscountServlet> apiV1OrderUpdateDiscountServletMembersInjector;

  public ApiV1OrderUpdateDiscountServlet_Factory(MembersInjector<ApiV1OrderUpdateDiscountServlet> apiV1OrderUpdateDiscountServletMembersInjector) {  
    // Effective only with JVM assertions enabled.
    assert apiV1OrderUpdateDiscountServletMembersInjector != null;
    this.apiV1OrderUpdateDiscountServletMembersInjector = apiV1OrderUpdateDiscountServletMembersInjector;
  }

  @Override
  public ApiV1OrderUpdateDiscountServlet get() {  
    // injectMembers returns the servlet it was passed, now injected.
    return MembersInjectors.injectMembers(apiV1OrderUpdateDiscountServletMembersInjector, new ApiV1OrderUpdateDiscountServlet());
  }

  public static Factory<ApiV1OrderUpdateDiscountServlet> create(MembersInjector<ApiV1OrderUpdateDiscountServlet> apiV1OrderUpdateDiscountServletMembersInjector) {  
      return new ApiV1OrderUpdateDiscountServlet_Factory(apiV1OrderUpdateDiscountServletMembersInjector);
  }
}
