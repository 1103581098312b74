/*
 * Creates ApiV1GoodsSalePlanCancelServlet objects for injection. get() builds a new servlet with
 * its package-private constructor and has the stored members injector set its controller field
 * before returning it.
 */
package com.sankuai.sjst.rms.ls.goods.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiV1GoodsSalePlanCancelServlet_Factory implements Factory<ApiV1GoodsSalePlanCancelServlet> {
  private final MembersInjector<ApiV1GoodsSalePlanCancelServlet> apiV1GoodsSalePlanCancelServletMembersInjector;

  public ApiV1GoodsSalePlanCancelServlet_Factory(MembersInjector<ApiV1GoodsSalePlanCancelServlet> apiV1GoodsSalePlanCancelServletMembersInjector) {
    // This guard applies only when assertions are enabled; without them a null injector is stored.
    assert apiV1GoodsSalePlanCancelServletMembersInjector != null;
    this.apiV1GoodsSalePlanCancelServletMembersInjector = apiV1GoodsSalePlanCancelServletMembersInjector;
  }

  @Override
  public ApiV1GoodsSalePlanCancelServlet get() {
    // Injection comes after construction, so the caller receives a servlet whose controller field
    // is already set.
    return MembersInjectors.injectMembers(apiV1GoodsSalePlanCancelServletMembersInjector, new ApiV1GoodsSalePlanCancelServlet());
  }

  /**
   * Static factory method equal to calling the constructor.
   */
  public static Factory<ApiV1GoodsSalePlanCancelServlet> create(MembersInjector<ApiV1GoodsSalePlanCancelServlet> apiV1GoodsSalePlanCancelServletMembersInjector) {
    return new ApiV1GoodsSalePlanCancelServlet_Factory(apiV1GoodsSalePlanCancelServletMembersInjector);
  }
}
