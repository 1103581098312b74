/*
 * Supplies ApiV1GoodsSaleStatusSetServlet instances to Dagger. get() constructs the servlet with
 * its no-argument constructor and runs the stored members injector on it, returning the injected
 * object.
 */
package com.sankuai.sjst.rms.ls.goods.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiV1GoodsSaleStatusSetServlet_Factory implements Factory<ApiV1GoodsSaleStatusSetServlet> {
  private final MembersInjector<ApiV1GoodsSaleStatusSetServlet> apiV1GoodsSaleStatusSetServletMembersInjector;

  public ApiV1GoodsSaleStatusSetServlet_Factory(MembersInjector<ApiV1GoodsSaleStatusSetServlet> apiV1GoodsSaleStatusSetServletMembersInjector) {  
    assert apiV1GoodsSaleStatusSetServletMembersInjector != null;
    // The stored injector is reused for all instances built by this factory.
    this.apiV1GoodsSaleStatusSetServletMembersInjector = apiV1GoodsSaleStatusSetServletMembersInjector;
  }

  @Override
  public ApiV1GoodsSaleStatusSetServlet get() {  
    // MembersInjectors.injectMembers returns the instance it was given, now injected. A new
    // servlet is created per call.
    return MembersInjectors.injectMembers(apiV1GoodsSaleStatusSetServletMembersInjector, new ApiV1GoodsSaleStatusSetServlet());
  }

  public static Factory<ApiV1GoodsSaleStatusSetServlet> create(MembersInjector<ApiV1GoodsSaleStatusSetServlet> apiV1GoodsSaleStatusSetServletMembersInjector) {  
      return new ApiV1GoodsSaleStatusSetServlet_Factory(apiV1GoodsSaleStatusSetServletMembersInjector);
  }
}
