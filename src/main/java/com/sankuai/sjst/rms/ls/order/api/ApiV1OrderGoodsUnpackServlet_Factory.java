/*
 * Creates ApiV1OrderGoodsUnpackServlet objects for Dagger. Every get() calls the package-private
 * constructor, lets the stored members injector set the controller field, and returns the new
 * servlet.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiV1OrderGoodsUnpackServlet_Factory implements Factory<ApiV1OrderGoodsUnpackServlet> {
  private final MembersInjector<ApiV1OrderGoodsUnpackServlet> apiV1OrderGoodsUnpackServletMembersInjector;

  public ApiV1OrderGoodsUnpackServlet_Factory(
      MembersInjector<ApiV1OrderGoodsUnpackServlet> apiV1OrderGoodsUnpackServletMembersInjector) {
    // Enforced only when assertions are on; without them a null injector fails later, in get().
    assert apiV1OrderGoodsUnpackServletMembersInjector != null;
    this.apiV1OrderGoodsUnpackServletMembersInjector = apiV1OrderGoodsUnpackServletMembersInjector;
  }

  @Override
  public ApiV1OrderGoodsUnpackServlet get() {
    return MembersInjectors.injectMembers(apiV1OrderGoodsUnpackServletMembersInjector, new ApiV1OrderGoodsUnpackServlet());
  }

  /**
   * Static shortcut for the constructor.
   */
  public static Factory<ApiV1OrderGoodsUnpackServlet> create(
      MembersInjector<ApiV1OrderGoodsUnpackServlet> apiV1OrderGoodsUnpackServletMembersInjector) {
    return new ApiV1OrderGoodsUnpackServlet_Factory(apiV1OrderGoodsUnpackServletMembersInjector);
  }
}
