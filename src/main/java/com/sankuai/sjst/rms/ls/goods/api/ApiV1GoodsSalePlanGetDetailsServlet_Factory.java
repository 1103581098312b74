/*
 * Creates ApiV1GoodsSalePlanGetDetailsServlet objects for injection. get() builds a new servlet
 * through its package-private constructor and lets the stored members injector set its controller
 * field. Every call therefore returns a separate servlet with its dependency in place.
 */
package com.sankuai.sjst.rms.ls.goods.api;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ApiV1GoodsSalePlanGetDetailsServlet_Factory implements Factory<ApiV1GoodsSalePlanGetDetailsServlet> {
  private final MembersInjector<ApiV1GoodsSalePlanGetDetailsServlet> apiV1GoodsSalePlanGetDetailsServletMembersInjector;

  public ApiV1GoodsSalePlanGetDetailsServlet_Factory(MembersInjector<ApiV1GoodsSalePlanGetDetailsServlet> apiV1GoodsSalePlanGetDetailsServletMembersInjector) {
    // The assertion only runs when assertions are enabled, so without them a null injector is
    // kept.
    assert apiV1GoodsSalePlanGetDetailsServletMembersInjector != null;
    this.apiV1GoodsSalePlanGetDetailsServletMembersInjector = apiV1GoodsSalePlanGetDetailsServletMembersInjector;
  }

  @Override
  public ApiV1GoodsSalePlanGetDetailsServlet get() {
    // Injection follows construction, so callers never see the servlet without its controller
    // field set.
    return MembersInjectors.injectMembers(apiV1GoodsSalePlanGetDetailsServletMembersInjector, new ApiV1GoodsSalePlanGetDetailsServlet());
  }

  /**
   * Static method that builds the factory, the same as calling its constructor.
   */
  public static Factory<ApiV1GoodsSalePlanGetDetailsServlet> create(MembersInjector<ApiV1GoodsSalePlanGetDetailsServlet> apiV1GoodsSalePlanGetDetailsServletMembersInjector) {
    return new ApiV1GoodsSalePlanGetDetailsServlet_Factory(apiV1GoodsSalePlanGetDetailsServletMembersInjector);
  }
}
