/*
 * Builds ApiV1GoodsSalePlanGetAllDetailsServlet objects for dependency injection. get() makes a
 * new servlet with the no-argument constructor and passes it through the stored members injector
 * before returning it. As a result each call yields a distinct, fully injected servlet.
 */
package com.sankuai.sjst.rms.ls.goods.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiV1GoodsSalePlanGetAllDetailsServlet_Factory implements Factory<ApiV1GoodsSalePlanGetAllDetailsServlet> {
  private final MembersInjector<ApiV1GoodsSalePlanGetAllDetailsServlet> apiV1GoodsSalePlanGetAllDetailsServletMembersInjector;

  public ApiV1GoodsSalePlanGetAllDetailsServlet_Factory(MembersInjector<ApiV1GoodsSalePlanGetAllDetailsServlet> apiV1GoodsSalePlanGetAllDetailsServletMembersInjector) {
    // Enforced only when assertions are enabled; otherwise a null injector passes through
    // unchecked.
    assert apiV1GoodsSalePlanGetAllDetailsServletMembersInjector != null;
    this.apiV1GoodsSalePlanGetAllDetailsServletMembersInjector = apiV1GoodsSalePlanGetAllDetailsServletMembersInjector;
  }

  @Override
  public ApiV1GoodsSalePlanGetAllDetailsServlet get() {
    // The object is created first and then injected, so the controller field is set on return.
    return MembersInjectors.injectMembers(apiV1GoodsSalePlanGetAllDetailsServletMembersInjector, new ApiV1GoodsSalePlanGetAllDetailsServlet());
  }

  /**
   * Static creation method that mirrors the constructor and returns the Factory interface type.
   */
  public static Factory<ApiV1GoodsSalePlanGetAllDetailsServlet> create(MembersInjector<ApiV1GoodsSalePlanGetAllDetailsServlet> apiV1GoodsSalePlanGetAllDetailsServletMembersInjector) {
    return new ApiV1GoodsSalePlanGetAllDetailsServlet_Factory(apiV1GoodsSalePlanGetAllDetailsServletMembersInjector);
  }
}
