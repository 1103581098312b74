/*
 * Supplies ApiV1OrderGoodsRetreatServlet objects to Dagger. get calls the no-argument constructor,
 * then runs the object through the stored members injector, which fills its injected fields before
 * returning it.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1OrderGoodsRetreatServlet_Factory
    implements Factory<ApiV1OrderGoodsRetreatServlet> {
  private final MembersInjector<ApiV1OrderGoodsRetreatServlet> apiV1OrderGoodsRetreatServletMembersInjector;

  public ApiV1OrderGoodsRetreatServlet_Factory(
      MembersInjector<ApiV1OrderGoodsRetreatServlet> apiV1OrderGoodsRetreatServletMembersInjector) {
    // The null check runs only when assertions are enabled; otherwise a null injector is kept and
    // fails later in get.
    assert apiV1OrderGoodsRetreatServletMembersInjector != null;
    this.apiV1OrderGoodsRetreatServletMembersInjector =
        apiV1OrderGoodsRetreatServletMembersInjector;
  }

  @Override
  public ApiV1OrderGoodsRetreatServlet get() {
    // No instance is retained, so each get returns a new servlet with its own Lazy controller.
    return MembersInjectors.injectMembers(
        apiV1OrderGoodsRetreatServletMembersInjector, new ApiV1OrderGoodsRetreatServlet());
  }

  public static Factory<ApiV1OrderGoodsRetreatServlet> create(
      MembersInjector<ApiV1OrderGoodsRetreatServlet> apiV1OrderGoodsRetreatServletMembersInjector) {
    return new ApiV1OrderGoodsRetreatServlet_Factory(apiV1OrderGoodsRetreatServletMembersInjector);
  }
}
