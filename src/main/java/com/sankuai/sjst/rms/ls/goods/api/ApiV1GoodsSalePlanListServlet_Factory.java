/*
 * Builds ApiV1GoodsSalePlanListServlet instances for Dagger. get() calls the package-private
 * no-argument constructor, then passes the new object through the stored members injector, so its
 * lazy controller field is set before the object is returned.
 */
package com.sankuai.sjst.rms.ls.goods.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiV1GoodsSalePlanListServlet_Factory implements Factory<ApiV1GoodsSalePlanListServlet> {
  private final MembersInjector<ApiV1GoodsSalePlanListServlet> apiV1GoodsSalePlanListServletMembersInjector;

  public ApiV1GoodsSalePlanListServlet_Factory(MembersInjector<ApiV1GoodsSalePlanListServlet> apiV1GoodsSalePlanListServletMembersInjector) {  
    assert apiV1GoodsSalePlanListServletMembersInjector != null;
    this.apiV1GoodsSalePlanListServletMembersInjector = apiV1GoodsSalePlanListServletMembersInjector;
  }

  @Override
  public ApiV1GoodsSalePlanListServlet get() {  
    // MembersInjectors.injectMembers runs the injector on the instance and returns that same
    // instance. The factory caches nothing, so each get() yields a new servlet.
    return MembersInjectors.injectMembers(apiV1GoodsSalePlanListServletMembersInjector, new ApiV1GoodsSalePlanListServlet());
  }

  public static Factory<ApiV1GoodsSalePlanListServlet> create(MembersInjector<ApiV1GoodsSalePlanListServlet> apiV1GoodsSalePlanListServletMembersInjector) {  
      return new ApiV1GoodsSalePlanListServlet_Factory(apiV1GoodsSalePlanListServletMembersInjector);
  }
}
