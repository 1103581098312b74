/*
 * Creates ApiV1GoodsSalePlanSetServlet objects for Dagger. Construction and injection happen
 * together: get() instantiates the servlet and runs the stored members injector on it, so the
 * controller field is never observed unset.
 */
package com.sankuai.sjst.rms.ls.goods.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiV1GoodsSalePlanSetServlet_Factory implements Factory<ApiV1GoodsSalePlanSetServlet> {
  private final MembersInjector<ApiV1GoodsSalePlanSetServlet> apiV1GoodsSalePlanSetServletMembersInjector;

  public ApiV1GoodsSalePlanSetServlet_Factory(MembersInjector<ApiV1GoodsSalePlanSetServlet> apiV1GoodsSalePlanSetServletMembersInjector) {  
    assert apiV1GoodsSalePlanSetServletMembersInjector != null;
    // The injector is kept and reused for every instance this factory produces.
    this.apiV1GoodsSalePlanSetServletMembersInjector = apiV1GoodsSalePlanSetServletMembersInjector;
  }

  @Override
  public ApiV1GoodsSalePlanSetServlet get() {  
    // Returns the same object the injector just filled. Each get() call builds a new servlet.
    return MembersInjectors.injectMembers(apiV1GoodsSalePlanSetServletMembersInjector, new ApiV1GoodsSalePlanSetServlet());
  }

  public static Factory<ApiV1GoodsSalePlanSetServlet> create(MembersInjector<ApiV1GoodsSalePlanSetServlet> apiV1GoodsSalePlanSetServletMembersInjector) {  
      return new ApiV1GoodsSalePlanSetServlet_Factory(apiV1GoodsSalePlanSetServletMembersInjector);
  }
}
