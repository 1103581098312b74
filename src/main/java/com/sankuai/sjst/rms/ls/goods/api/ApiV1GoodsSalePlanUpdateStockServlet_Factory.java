/*
 * Produces ApiV1GoodsSalePlanUpdateStockServlet instances for Dagger. get() pairs the no-argument
 * constructor with the members injector supplied at construction, so every returned servlet
 * already holds its lazy controller reference.
 */
package com.sankuai.sjst.rms.ls.goods.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiV1GoodsSalePlanUpdateStockServlet_Factory implements Factory<ApiV1GoodsSalePlanUpdateStockServlet> {
  private final MembersInjector<ApiV1GoodsSalePlanUpdateStockServlet> apiV1GoodsSalePlanUpdateStockServletMembersInjector;

  public ApiV1GoodsSalePlanUpdateStockServlet_Factory(MembersInjector<ApiV1GoodsSalePlanUpdateStockServlet> apiV1GoodsSalePlanUpdateStockServletMembersInjector) {  
    assert apiV1GoodsSalePlanUpdateStockServletMembersInjector != null;
    // Stored once and shared by every get() call.
    this.apiV1GoodsSalePlanUpdateStockServletMembersInjector = apiV1GoodsSalePlanUpdateStockServletMembersInjector;
  }

  @Override
  public ApiV1GoodsSalePlanUpdateStockServlet get() {  
    // The injector fills the fresh instance, and MembersInjectors.injectMembers returns that same
    // object. No instance is cached here, so each call returns a new servlet.
    return MembersInjectors.injectMembers(apiV1GoodsSalePlanUpdateStockServletMembersInjector, new ApiV1GoodsSalePlanUpdateStockServlet());
  }

  public static Factory<ApiV1GoodsSalePlanUpdateStockServlet> create(MembersInjector<ApiV1GoodsSalePlanUpdateStockServlet> apiV1GoodsSalePlanUpdateStockServletMembersInjector) {  
      return new ApiV1GoodsSalePlanUpdateStockServlet_Factory(apiV1GoodsSalePlanUpdateStockServletMembersInjector);
  }
}
